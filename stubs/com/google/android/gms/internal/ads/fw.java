// Stand-in for the Mobile Ads SDK's stage tracker factory (obfuscated, not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class fw {
    public static Ws k(Context context, zzfmu stage) {
        return new Ws();
    }
}
