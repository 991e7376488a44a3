// Stand-in for CameraX camera2's CaptureSession under its obfuscated name (CameraX not served).
package androidx.camera.camera2.internal;

public class l_2 {
    public enum State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    public static class Opener {
        public Object i;
    }

    public final Object a = new Object();
    public Opener e = new Opener();
    public State l = State.UNINITIALIZED;

    public void b() {
        l = State.RELEASED;
    }
}
