// Stand-in for a CameraX future-completion runnable (CameraX not served): does nothing.
package tasks;

public class CompleterTask implements Runnable {
    public CompleterTask(chain.ChainedFuture future, androidx.concurrent.futures.b_2 completer, long time) {
    }

    @Override
    public void run() {
    }
}
