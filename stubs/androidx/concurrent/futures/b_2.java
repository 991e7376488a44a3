// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under its obfuscated name (not served).
package androidx.concurrent.futures;

public class b_2<T> {
    public boolean b(Throwable t) {
        return false;
    }
}
