// Stand-in for CameraX's SurfaceProcessorNode (CameraX not served): only the Out map type.
package androidx.camera.core.processing;

import java.util.HashMap;

public class SurfaceProcessorNode {
    public static class Out extends HashMap<Object, Object> {
    }
}
