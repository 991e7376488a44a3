// Stand-in for a CameraX camera2 device quirk under its obfuscated name (CameraX not served).
package v;

public class o_2 {
}
