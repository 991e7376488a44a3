// Stand-in for CameraX's SurfaceProcessorNode (CameraX not served): outputs holds its Out map.
package app.dispatch2;

public class OutputHolder {
    public Object outputs;
}
