// Stand-in for the Mobile Ads SDK's client logger (obfuscated, not served): android.util.Log.
package k3;

import android.util.Log;

public class g_2 {
    public static void d(String message) { Log.d("Ads", message); }

    public static void e(String message, Throwable t) { Log.e("Ads", message, t); }

    public static void g(String message) { Log.e("Ads", message); }

    public static void i(String message, Throwable t) { Log.w("Ads", message, t); }
}
