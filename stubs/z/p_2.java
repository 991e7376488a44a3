// Stand-in for CameraX's DynamicRange under its obfuscated name (CameraX not served).
package z;

public class p_2 {
    public static final p_2 d = new p_2();
}
