package app.dispatch2

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Keeps the app's premium state, the "PURCHASED" flag in the "Translator" preferences that the
 * ads and premium features read, in step with what the billing store answers. It also runs a
 * plan's purchase flow. The store client is set by whoever builds it (ApplicationManager, the
 * paywall) before any call here.
 */
class BillingHelper(val context: Context) {

    lateinit var client: BillingClient

    /**
     * Receives the end of a purchase flow. Only a completed purchase makes the app premium; a
     * cancelled flow, an error or a pending purchase leaves the stored state as it is.
     */
    val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            acknowledge(bought)
            if (bought.isNotEmpty()) {
                savePurchased(true)
            }
        }
    }

    /**
     * Asks the store for the owned in-app products and subscriptions. Any completed purchase sets
     * PURCHASED to true; when both queries answer OK with none, PURCHASED becomes false; a failed
     * query alone changes nothing. The plans' prices are stored for the paywall as well.
     */
    fun setPremiumFromBillingStore() {
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP) { inAppResult, inAppPurchases ->
            client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { subsResult, subsPurchases ->
                val inAppOk = inAppResult.responseCode == BillingClient.BillingResponseCode.OK
                val subsOk = subsResult.responseCode == BillingClient.BillingResponseCode.OK
                val bought = (if (inAppOk) inAppPurchases else emptyList()) +
                        (if (subsOk) subsPurchases else emptyList())
                val completed = bought.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                acknowledge(completed)
                if (completed.isNotEmpty()) {
                    savePurchased(true)
                } else if (inAppOk && subsOk) {
                    savePurchased(false)
                }
            }
        }
        savePrice(BillingClient.SkuType.SUBS, MONTHLY_SKU, "MONTHLY_PRICE")
        savePrice(BillingClient.SkuType.INAPP, LIFETIME_SKU, "LIFETIME_PRICE")
    }

    /**
     * Looks up the plan (SUBS: monthly, INAPP: lifetime) and opens the store's purchase flow for
     * it. The outcome arrives at purchaseListener.
     */
    fun launchPurchase(activity: Activity, skuType: String) {
        val sku = if (skuType == BillingClient.SkuType.SUBS) MONTHLY_SKU else LIFETIME_SKU
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(skuType).build()
        client.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            val details = skuDetailsList?.firstOrNull()
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
            }
        }
    }

    private fun acknowledge(purchases: List<Purchase>) {
        for (purchase in purchases) {
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                client.acknowledgePurchase(params) { }
            }
        }
    }

    // The paywall shows the stored price followed by its period label, hence the trailing "/".
    private fun savePrice(skuType: String, sku: String, key: String) {
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(skuType).build()
        client.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            val details = skuDetailsList?.firstOrNull()
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
                    .edit().putString(key, details.price + "/").apply()
            }
        }
    }

    private fun savePurchased(purchased: Boolean) {
        context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            .edit().putBoolean("PURCHASED", purchased).apply()
    }

    companion object {
        const val MONTHLY_SKU = "monthly_premium"
        const val LIFETIME_SKU = "lifetime_premium"
    }
}
