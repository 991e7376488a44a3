// Stand-in for Play-services Tasks' OnFailureListener (not served).
package app.core;

public interface FailureCallback {
    void onFailure(Exception exception);
}
