// Stand-in for a CameraX camera2 quirk under its obfuscated name (CameraX not served).
package v;

public class a_2 {
    public Object a;
}
