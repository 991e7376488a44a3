// Stand-in for a CameraX string helper under its obfuscated name (CameraX not served).
package B;

public class e {
    public static String j(String a, String b) {
        return a + b;
    }
}
