// Stand-in for CameraX's OpenGL renderer (CameraX not served).
package app.processing;

public class ProcessingRenderer {
    public void release() {
    }
}
