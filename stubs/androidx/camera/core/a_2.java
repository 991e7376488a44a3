// Stand-in for CameraX's init-and-retry runnable under its obfuscated name (CameraX not served): does nothing.
package androidx.camera.core;

import android.content.Context;
import java.util.concurrent.Executor;

public class a_2 implements Runnable {
    public a_2(b_2 cameraX, Context context, Executor executor, androidx.concurrent.futures.b_2 completer, long time) {
    }

    @Override
    public void run() {
    }
}
