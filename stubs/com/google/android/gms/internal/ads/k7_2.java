// Stand-in for the Mobile Ads SDK's internal flag table (obfuscated, not served): every flag is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class k7_2 {
    /** Load native ads on the background executor. */
    public static final h7_2 ka = new h7_2(Boolean.FALSE);
    public static final h7_2 S1 = new h7_2(Boolean.FALSE);
    public static final h7_2 S6 = new h7_2(Boolean.FALSE);
    public static final h7_2 X6 = new h7_2(Boolean.FALSE);

    /** Initializes the flags for a context: nothing to do here. */
    public static void a(Context context) {
    }
}
