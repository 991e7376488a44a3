// Stand-in for CameraX's Futures callback runnable under its obfuscated name (CameraX not served): does nothing.
package E;

public class e implements Runnable {
    public e(Object future, int kind, Object callback) {
    }

    @Override
    public void run() {
    }
}
