// Stand-in for Play Billing's BillingResult under its renamed internal name (not served): code and message.
package status;

public final class BillingStatus {
    public final int code;
    public final String message;

    public BillingStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
