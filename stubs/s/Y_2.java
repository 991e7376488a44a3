// Stand-in for CameraX camera2's SynchronizedCaptureSession.Opener under its obfuscated name.
package s;

public class Y_2 {
    public boolean p() {
        return false;
    }
}
