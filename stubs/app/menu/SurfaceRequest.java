// Stand-in for CameraX's SurfaceRequest (CameraX not served): takes the surface and does nothing with it.
package app.menu;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequest {
    public Size resolution = new Size(0, 0);

    public void provideSurface(Surface surface, Executor executor, Object resultListener) {
    }
}
