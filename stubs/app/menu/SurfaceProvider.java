// Stand-in for CameraX's Preview.SurfaceProvider (CameraX not served).
package app.menu;

public interface SurfaceProvider {
    void createSurface(SurfaceRequest request);
}
