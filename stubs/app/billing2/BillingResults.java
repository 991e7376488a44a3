// Stand-in for Play Billing's internal table of fixed BillingResults (not served).
package app.billing2;

import status.BillingStatus;

public final class BillingResults {
    public static final BillingStatus SERVICE_DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final BillingStatus NULL_RESPONSE = create(6, "Service returned null response.");

    public static BillingStatus create(int code, String message) {
        return new BillingStatus(code, message);
    }
}
