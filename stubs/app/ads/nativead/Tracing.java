// Stand-in for AndroidX core's TraceCompat under another name: hands on to android.os.Trace.
package app.ads.nativead;

import android.os.Trace;

public final class Tracing {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
