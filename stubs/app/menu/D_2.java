// Stand-in for CameraX's SafeCloseImageReaderProxy under its obfuscated name (CameraX not served).
package app.menu;

public class D_2 {
    public final Object a = new Object();
    public final Reader r = new Reader();
    public int i;

    public static final class Reader {
        public int k() { return 0; }
    }
}
