// Stand-in for CameraX's ImmediateSurface under its obfuscated name (CameraX not served).
package B;

import android.view.Surface;

public class H_2 extends y_2 {
    public final Surface surface;

    public H_2(Surface surface) {
        this.surface = surface;
    }
}
