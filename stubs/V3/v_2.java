// Stand-in for CameraX's CameraXExecutors.directExecutor under its obfuscated name (CameraX not served).
package V3;

import java.util.concurrent.Executor;

public class v_2 {
    public static Executor a() {
        return Runnable::run;
    }
}
