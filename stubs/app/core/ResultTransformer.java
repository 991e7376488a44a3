// Stand-in for Play-services Tasks' SuccessContinuation (not served).
package app.core;

public interface ResultTransformer {
    AdCallbacks prepare(Object o);
}
