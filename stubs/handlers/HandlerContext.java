// Stand-in for an unidentified library handler context (not served).
package handlers;

public class HandlerContext {
}
