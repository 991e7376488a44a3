// Stand-in for the Mobile Ads SDK's runtime singletons (renamed, not served): no JS engine, the system clock.
package runtime;

import android.content.Context;

import adsutil.VersionInfo;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.ha;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final Engines engines = new Engines();
    public final Object clock = new Object();

    public static final class Engines {
        public Engine createEngine(Context context, VersionInfo versionInfo, at settings) {
            return new Engine();
        }
    }

    public static final class Engine {
        /** The named JS function, with its argument and result converters. */
        public ha getFunction(String name, Object argumentConverter, Object resultConverter) {
            return new ha(name);
        }
    }
}
