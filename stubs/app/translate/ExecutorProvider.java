// Stand-in for CameraX's CameraXExecutors.directExecutor (CameraX not served).
package app.translate;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static Executor executor() {
        return Runnable::run;
    }
}
