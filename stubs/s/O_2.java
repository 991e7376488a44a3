// Stand-in for CameraX camera2's session error listener under its obfuscated name (CameraX not served).
package s;

public class O_2 {
    public final Object owner;

    public O_2(Object owner) {
        this.owner = owner;
    }
}
