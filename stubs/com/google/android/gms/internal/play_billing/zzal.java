// Stand-in for a Play Billing class-init trigger (not served): nothing to set up.
package com.google.android.gms.internal.play_billing;

public final class zzal {
    public static void a() {
    }
}
