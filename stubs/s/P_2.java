// Stand-in for CameraX camera2's camera characteristics holder under its obfuscated name (CameraX not served).
package s;

public class P_2 {
}
