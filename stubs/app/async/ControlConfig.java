// Stand-in for CameraX's interop Config (CameraX not served).
package app.async;

public class ControlConfig {
}
