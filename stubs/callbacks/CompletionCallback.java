// Stand-in for an unidentified library future resolver (not served).
package callbacks;

public class CompletionCallback {
    public final int kind;
    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
