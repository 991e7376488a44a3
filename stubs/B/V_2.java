// Stand-in for CameraX's Quirks under its obfuscated name (CameraX not served): holds the quirks it is given.
package B;

import java.util.Arrays;
import java.util.List;

public class V_2 {
    private final List<Object> quirks;

    public V_2(Object... quirks) {
        this.quirks = Arrays.asList(quirks);
    }

    public Object b(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
