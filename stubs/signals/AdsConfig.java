// Stand-in for the Mobile Ads SDK's flag registry (renamed, not served): every flag reads its default.
package signals;

import com.google.android.gms.internal.ads.h7_2;

public class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();
    public static final AdsConfig instance = INSTANCE;

    public final Flags flags = new Flags();

    public static class Flags {
        public Object getValue(h7_2 flag) {
            return flag.r();
        }

        public Object read(h7_2 flag) {
            return flag.r();
        }

        public Object a(h7_2 flag) {
            return flag.r();
        }
    }
}
