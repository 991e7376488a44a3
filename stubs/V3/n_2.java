// Stand-in for CameraX's Threads.checkMainThread under its obfuscated name (CameraX not served): no check.
package V3;

public class n_2 {
    public static void a() {
    }
}
