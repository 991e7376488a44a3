// Stand-in for CameraX's Preconditions.checkState under its obfuscated name (CameraX not served).
package V3;

public class w_2 {
    public static void f(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
