// Stand-in for CameraX camera2's CameraCaptureSessionCompat handler params under its obfuscated name.
package t;

import android.os.Handler;

public class l_2 {
    public final Handler handler;

    public l_2(Handler handler) {
        this.handler = handler;
    }
}
