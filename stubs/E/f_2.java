// Stand-in for CameraX's Futures.nonCancellationPropagating under its obfuscated name (CameraX not served):
// listeners run at once.
package E;

import java.util.concurrent.Executor;

public class f_2 {
    public static f_2 d(Object future) {
        return new f_2();
    }

    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
