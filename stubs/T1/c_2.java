// Stand-in for a CameraX completion runnable under its obfuscated name (CameraX not served): does nothing.
package T1;

public class c_2 implements Runnable {
    public c_2(Object owner, Object request, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
