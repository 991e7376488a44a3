// Stand-in for the Mobile Ads SDK's signal source (obfuscated, not served).
package com.google.android.gms.internal.ads;

public interface Rq {
    /** Adds this source's signals to target. */
    void b(Object target);
}
