// Stand-in for CameraX's Quirks under its obfuscated name (CameraX not served): holds no quirks.
package B;

public class V_2 {
    public Object b(Class<?> quirkClass) {
        return null;
    }
}
