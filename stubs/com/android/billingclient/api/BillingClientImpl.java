// Stand-in for Play Billing's BillingClientImpl (not served): answers from a local, always-unpaid store.
package com.android.billingclient.api;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Every callback is called at once, on the caller's thread. */
final class BillingClientImpl extends BillingClient {
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    BillingClientImpl(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String sku = params.getSkuDetails().getSku();
        // What gets reported depends only on testPurchasedProducts; the activity is never used and
        // no purchase screen is shown.
        if (testPurchasedProducts.contains(sku)) {
            List<Purchase> bought = new ArrayList<>();
            bought.add(purchaseOf(sku));
            purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
        } else {
            // The flow was shown and the user left it without buying.
            purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        }
        return result(BillingResponseCode.OK);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        String type = params.getSkuType();
        for (String sku : params.getSkusList()) {
            try {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", type);
                json.put("title", sku);
                // Prices depend only on the type, not the SKU: $2.49 for subs and $9.99 for
                // anything else.
                json.put("price", SkuType.SUBS.equals(type) ? "$2.49" : "$9.99");
                json.put("price_amount_micros", SkuType.SUBS.equals(type) ? 2490000L : 9990000L);
                json.put("price_currency_code", "USD");
                details.add(new SkuDetails(json.toString()));
            } catch (JSONException e) {
                listener.onSkuDetailsResponse(result(BillingResponseCode.ERROR), null);
                return;
            }
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        // skuType is ignored, so each test product comes back as owned for both inapp and subs
        // queries.
        for (String sku : testPurchasedProducts) {
            owned.add(purchaseOf(sku));
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // The params are ignored and nothing is recorded, so a later query still reports the
        // purchase as unacknowledged.
        listener.onAcknowledgePurchaseResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED));
    }

    private static Purchase purchaseOf(String sku) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("purchaseToken", "test-token-" + sku);
            json.put("purchaseState", 0);
            json.put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
