// Stand-in for CameraX's SessionConfig under its obfuscated name (CameraX not served).
package B;

public class d0_2 {
}
