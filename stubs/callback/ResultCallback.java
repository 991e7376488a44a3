// Stand-in for CameraX's FutureCallback (CameraX not served), under another name.
package callback;

public interface ResultCallback<T> {
    void onResult(T result);

    void onError(Throwable throwable);
}
