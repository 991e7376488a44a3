// Stand-in for an unidentified library handler factory (not served).
package handlers;

public interface HandlerFactory {
    ValueHandler createHandler(HandlerContext context);
}
