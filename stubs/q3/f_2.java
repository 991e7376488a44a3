// Stand-in for a Mobile Ads internal signal client under its obfuscated name (not served): V3 hands back an ad manager
// keeping its context and format, whose h() wraps it.
package q3;

import android.os.Bundle;
import com.google.android.gms.internal.ads.Zs;
import com.google.android.gms.internal.ads.dd;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class f_2 {
    public Object p;
    public f_2 T;

    public String format;

    public f_2 V3(Object a, Object b, String format, Object c, Object d, Bundle extras) {
        f_2 manager = new f_2();
        manager.p = a;
        manager.format = format;
        manager.T = manager;
        return manager;
    }

    public Object h() {
        return new Wrapper(this);
    }

    /** ObjectWrapper: holds the wrapped object. */
    public static final class Wrapper implements N4.b_2 {
        public final Object value;

        Wrapper(Object value) {
            this.value = value;
        }
    }

    // Signal-generation state read by the merged SignalGenerator callback (signals.AdSignalGenerator).
    public final AtomicBoolean Y = new AtomicBoolean();
    public String N;
    public String O;
    public boolean M;
    public boolean L;
    public final AtomicInteger P = new AtomicInteger();
    public String R;
    public final Holder Q = new Holder();

    public static final class Holder {
        public Object a;
    }

    /** The request's status reporter, if any: none here. */
    public static Zs e4(N4.b_2 wrapper, dd request) {
        return null;
    }
}
