// Stand-in for CameraX camera2's DeviceQuirks under its obfuscated name: holds the o_2 quirk the code reads.
package v;

public final class k_2 {
    public static final B.V_2 a = new B.V_2(new o_2());
}
