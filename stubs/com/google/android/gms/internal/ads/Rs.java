// Stand-in for the Mobile Ads SDK's task graph (obfuscated, not served): names stages, records nothing.
package com.google.android.gms.internal.ads;

public class Rs {
    /** Starts a stage from a future. */
    public Os b(uw future, Object stage) {
        return new Os(future, stage);
    }
}
