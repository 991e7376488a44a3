// Stand-in for CameraX camera2's surface-release callback under its obfuscated name (CameraX not served).
package s;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class A_2 {
    public final Surface surface;
    public final SurfaceTexture texture;

    public A_2(Surface surface, SurfaceTexture texture) {
        this.surface = surface;
        this.texture = texture;
    }
}
