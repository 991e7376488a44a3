// Stand-in for CameraX camera2's CameraCaptureSessionCompat (API 28 impl) under its obfuscated name.
package t;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;

public class k_2 {
    public final CameraCaptureSession session;

    public k_2(CameraCaptureSession session, Handler handler) {
        this.session = session;
    }
}
