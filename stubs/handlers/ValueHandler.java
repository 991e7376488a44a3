// Stand-in for an unidentified library handler (not served).
package handlers;

public interface ValueHandler {
}
