// Stand-in for a CameraX error-report runnable under its obfuscated name (CameraX not served): does nothing.
package A;

public class n_2 implements Runnable {
    public n_2(Object request, int kind, Object error) {
    }

    @Override
    public void run() {
    }
}
