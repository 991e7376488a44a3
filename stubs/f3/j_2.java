// Stand-in for the Mobile Ads SDK's runtime singletons under their obfuscated name (not served): logs only.
package f3;

import android.util.Log;

public class j_2 {
    public static final j_2 A = new j_2();
    public final Reporter g = new Reporter();
    public final Util c = new Util();

    public static final class Reporter {
        public void g(String where, Throwable t) { Log.w("Ads", where, t); }

        public void h(String where, Throwable t) { Log.w("Ads", where, t); }
    }

    public static final class Util {
        public String w(Object context, Object version) { return ""; }
    }
}
