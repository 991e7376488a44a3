// Stand-in for CameraX's CaptureNode edges under its obfuscated name (CameraX not served).
package A;

public class b_2 {
    public final Edge a = new Edge();
    public final Edge b = new Edge();

    public static final class Edge {
        public void a(Object value) {}
    }
}
