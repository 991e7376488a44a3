// Stand-in for an unidentified library handler source (not served).
package handlers;

public interface HandlerSource {
}
