// Stand-in for CameraX's SessionConfig.OutputConfig under its obfuscated name (CameraX not served).
package B;

import java.util.List;
import signals.AdSignalGenerator;

public class f_2 {
    public final y_2 surface;
    public final List<?> sharedSurfaces;
    public final String physicalCameraId;
    public final int surfaceGroupId;
    public final z.p_2 dynamicRange;

    public f_2(y_2 surface, List<?> sharedSurfaces, String physicalCameraId, int surfaceGroupId, z.p_2 dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.physicalCameraId = physicalCameraId;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }

    /** OutputConfig.builder(surface): the builder (merged into AdSignalGenerator) with defaults set. */
    public static AdSignalGenerator a(y_2 surface) {
        AdSignalGenerator builder = new AdSignalGenerator();
        builder.storage = surface;
        builder.editor = java.util.Collections.emptyList();
        builder.queue = -1;
        return builder;
    }
}
