// Stand-in for CameraX's ImageProxy under its obfuscated name (CameraX not served).
package z;

import java.util.HashMap;
import java.util.Map;

public class w_2 {
    public void close() {}

    public Info h() { return new Info(); }

    public static final class Info {
        public Tags b() { return new Tags(); }
    }

    public static final class Tags {
        public final Map<Object, Object> a = new HashMap<>();
    }
}
