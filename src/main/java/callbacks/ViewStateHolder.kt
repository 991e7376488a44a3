package callbacks

import android.app.Activity
import app.dispatch2.BillingHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Connection listener of the paywall's monthly plan (kind 15): once the store is connected it
 * opens the purchase flow for the monthly subscription.
 */
class ViewStateHolder(
    private val billingHelper: BillingHelper,
    private val kind: Int,
    private val activity: Activity
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingHelper.launchPurchase(activity, BillingClient.SkuType.SUBS)
        }
    }

    override fun onBillingServiceDisconnected() {}
}
