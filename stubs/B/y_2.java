// Stand-in for CameraX's DeferrableSurface under its obfuscated name (CameraX not served).
package B;

public class y_2 {
    /** Termination future. */
    public final Object e = new Object();
}
