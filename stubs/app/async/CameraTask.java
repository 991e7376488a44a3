// Stand-in for an unidentified CameraX task (CameraX not served).
package app.async;

public interface CameraTask {
    void execute();
}
