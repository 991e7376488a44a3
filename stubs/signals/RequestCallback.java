// Stand-in for Play Billing's internal BillingFlowParams handle (not served): passed along, never read.
package signals;

public final class RequestCallback {
}
