// Stand-in for the Mobile Ads SDK's immediate future (obfuscated, not served).
package com.google.android.gms.internal.ads;

public class Qw extends uw {
    public Qw(Object value) {
        super(value, null);
    }
}
