// Stand-in for CameraX's CameraSelector (CameraX not served): names the back camera only.
package androidx.camera.core;

public class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
