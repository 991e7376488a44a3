// Stand-in for CameraX's SurfaceEdge (CameraX not served).
package app.processing;

public class ProcessingEdge {
    public boolean closed;

    public void disconnect() {
    }
}
