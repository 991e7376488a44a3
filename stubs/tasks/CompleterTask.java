// Stand-in for CameraX's future-timeout runnable (CameraX not served): fails the completer with a TimeoutException.
package tasks;

import java.util.concurrent.TimeoutException;

public class CompleterTask implements Runnable {
    private final chain.ChainedFuture future;
    private final androidx.concurrent.futures.b_2 completer;
    private final long time;

    public CompleterTask(chain.ChainedFuture future, androidx.concurrent.futures.b_2 completer, long time) {
        this.future = future;
        this.completer = completer;
        this.time = time;
    }

    @Override
    public void run() {
        completer.b(new TimeoutException("Future[" + future + "] is not done within " + time + " ms."));
    }
}
