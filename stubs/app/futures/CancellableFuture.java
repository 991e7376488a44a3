// Stand-in for Guava's ListenableFuture as CameraX uses it (not served).
package app.futures;

public interface CancellableFuture<T> {
    boolean cancel(boolean mayInterruptIfRunning);
}
