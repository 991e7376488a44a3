// Stand-in for CameraX's CameraControlInternal (CameraX not served).
package app.async;

import android.graphics.Rect;
import java.util.ArrayList;

/**
 * Declares camera-control calls for config, crop bounds, options and mode; submitRequests returns
 * a future for capture requests.
 */
public interface ControlDelegate {
    ControlConfig getConfig();

    void addConfig(ControlConfig config);

    void clearConfig();

    Rect getBounds();

    void applyOptions(ControlOptions options);

    void setMode(int mode);

    futures.ResultFuture submitRequests(ArrayList requests, int captureMode, int flashType);
}
