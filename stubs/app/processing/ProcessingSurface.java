// Stand-in for CameraX's DefaultSurfaceProcessor release state (CameraX not served).
package app.processing;

public class ProcessingSurface {
    public boolean closeRequested;

    public void update() {
    }
}
