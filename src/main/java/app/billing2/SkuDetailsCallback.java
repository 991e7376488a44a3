/*
 * Receives a product-details query result: a status and a list, which may be null on failure.
 */
package app.billing2;

import status.BillingStatus;

import java.util.ArrayList;

public interface SkuDetailsCallback {
    void onSkuDetailsResponse(BillingStatus billingResult, ArrayList skuDetails);
}
