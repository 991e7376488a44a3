// Stand-in for CameraX's surface result consumer (CameraX not served).
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceCallback {
    public SurfaceCallback(Surface surface, int kind, SurfaceTexture texture) {
    }
}
