// Stand-in for CameraX's SessionConfig.Builder options (CameraX not served).
package app.async;

public class ControlOptions {
}
