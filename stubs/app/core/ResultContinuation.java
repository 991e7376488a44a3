// Stand-in for Play-services Tasks' Continuation (not served).
package app.core;

public interface ResultContinuation {
    Object statusCode(AdCallbacks callbacks);
}
