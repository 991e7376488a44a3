// Stand-in for datatransport's WorkInitializer critical section (not served); distinct from app.callback.CallbackDispatcher.
package app.dispatch;

public class CallbackDispatcher {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
