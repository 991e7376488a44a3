// Stand-in for the Mobile Ads SDK's JS engine result converter holder (obfuscated, not served).
package com.google.android.gms.internal.ads;

public final class ea {
    public static final Object c = new Object();
}
