// Stand-in for Play Billing's obfuscated BillingResult log message (not served).
package com.google.android.gms.internal.play_billing;

/**
 * Fills a plain BillingResult log message through static setters, with no protobuf encoding.
 */
public final class m0_2 {
    public int responseCode;
    public String debugMessage = "";
    public int reason;

    public static p_2 r() {
        return new p_2(new m0_2());
    }

    public static void n(m0_2 message, int responseCode) {
        message.responseCode = responseCode;
    }

    public static void o(m0_2 message, String debugMessage) {
        message.debugMessage = debugMessage;
    }

    public static void q(m0_2 message, int reason) {
        message.reason = reason;
    }
}
