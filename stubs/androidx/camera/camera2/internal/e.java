// Stand-in for a CameraX camera2 internal lambda under its obfuscated name (CameraX not served).
package androidx.camera.camera2.internal;

public class e {
    public void a() {
    }
}
