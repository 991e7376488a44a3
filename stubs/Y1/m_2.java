// Stand-in for CameraX camera2's CameraCaptureSessionCompat base impl under its obfuscated name.
package Y1;

import android.hardware.camera2.CameraCaptureSession;

public class m_2 {
    public final CameraCaptureSession session;
    public final Object params;

    public m_2(CameraCaptureSession session, Object params) {
        this.session = session;
        this.params = params;
    }
}
