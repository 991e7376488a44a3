// Stand-in for CameraX's FutureCallback under its obfuscated name (CameraX not served).
package E;

public interface c_2 {
    void d(Object result);

    void v(Throwable t);
}
