// Stand-in for Play Billing's obfuscated ApiSuccess log message (not served).
package com.google.android.gms.internal.play_billing;

public final class k0_2 {
    public int operationType;

    public static p_2 o() {
        return new p_2(new k0_2());
    }

    public static void n(k0_2 message, int operationType) {
        message.operationType = operationType;
    }
}
