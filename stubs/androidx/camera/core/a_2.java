// Stand-in for CameraX's init-and-retry runnable under its obfuscated name (CameraX not served): with no camera here
// the initialization fails, and the completer is given that failure.
package androidx.camera.core;

import android.content.Context;
import java.util.concurrent.Executor;

public class a_2 implements Runnable {
    private final androidx.concurrent.futures.b_2 completer;

    public a_2(b_2 cameraX, Context context, Executor executor, androidx.concurrent.futures.b_2 completer, long time) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.b(new IllegalStateException("CameraX initialization failed: no camera"));
    }
}
