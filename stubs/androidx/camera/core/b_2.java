// Stand-in for CameraX's CameraX instance under its obfuscated name (CameraX not served): i = app context.
package androidx.camera.core;

import android.content.Context;

public class b_2 {
    public Context i;
}
