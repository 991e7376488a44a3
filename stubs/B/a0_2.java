// Stand-in for CameraX's SessionConfig.Builder under its obfuscated name (CameraX not served).
package B;

import android.util.Size;
import java.util.ArrayList;
import java.util.List;

public class a0_2 {
    /** Output configs. */
    public final List<Object> a = new ArrayList<>();
    /** Capture config builder. */
    public final Capture b = new Capture();
    /** Error listeners. */
    public final List<Object> e = new ArrayList<>();

    public static a0_2 c(Object config, Size size) {
        return new a0_2();
    }

    public d0_2 b() {
        return new d0_2();
    }

    public static final class Capture {
        public final List<Object> a = new ArrayList<>();
        public int c;
    }
}
