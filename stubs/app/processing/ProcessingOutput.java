// Stand-in for CameraX's SurfaceOutputImpl (CameraX not served).
package app.processing;

public class ProcessingOutput {
    public void close() {
    }
}
