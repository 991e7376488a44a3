// Stand-in for the Mobile Ads SDK's client logger (renamed, not served): android.util.Log.
package adutil;

import android.util.Log;

public class AdLog {
    public static void w(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
