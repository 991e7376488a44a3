// Stand-in for CameraX's UseCase (CameraX not served).
package androidx.camera.core;

public abstract class UseCase {
}
