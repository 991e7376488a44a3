// Stand-in for a Mobile Ads SDK internal feature flag (obfuscated, not served): a fixed default value.
package com.google.android.gms.internal.ads;

public class h7_2 {
    public final Object defaultValue;

    public h7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's current value: always its default here. */
    public Object r() {
        return defaultValue;
    }
}
