// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under its obfuscated name (not served):
// keeps the first failure set on it.
package androidx.concurrent.futures;

public class b_2<T> {
    public Throwable error;

    public boolean b(Throwable t) {
        if (error != null) {
            return false;
        }
        error = t;
        return true;
    }
}
