// Stand-in for a Mobile Ads SDK internal flag group (obfuscated, not served): off.
package com.google.android.gms.internal.ads;

public class D7_2 {
    public static final h7_2 e = new h7_2(Boolean.FALSE);
}
