// Stand-in for Play Billing's obfuscated ApiFailure log message (not served).
package com.google.android.gms.internal.play_billing;

public final class h0_2 {
    public m0_2 billingResult;
    public int operationType;

    public static p_2 q() {
        return new p_2(new h0_2());
    }

    public static void o(h0_2 message, m0_2 billingResult) {
        message.billingResult = billingResult;
    }

    public static void p(h0_2 message, int operationType) {
        message.operationType = operationType;
    }
}
