// Stand-in for CameraX's Logger under its obfuscated name (CameraX not served): logs through android.util.Log.
package W3;

import android.util.Log;

public final class F4_2 {
    public static void h(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
