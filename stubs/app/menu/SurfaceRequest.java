// Stand-in for CameraX's SurfaceRequest (CameraX not served): keeps the surface, executor and listener it is given.
package app.menu;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequest {
    public Size resolution = new Size(0, 0);
    public Surface surface;
    public Executor executor;
    public Object resultListener;

    public void provideSurface(Surface surface, Executor executor, Object resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }
}
