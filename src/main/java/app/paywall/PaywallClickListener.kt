/*
 * Handles every button of the paywall in LanguagesDialog, with mode choosing the action: opening
 * the terms or privacy page, skipping the paywall, choosing a plan, or starting a purchase. The
 * plan buttons set isMonthlySelected on the dialog and restyle both buttons, and the purchase mode
 * reads that flag to pick its flow. Both purchase flows build a fresh BillingClient from
 * billingHelper's context and purchase listener and store it on billingHelper. They then start its
 * connection with a callback that carries billingHelper, 15 and the activity.
 */
package app.paywall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.android.billingclient.api.PurchasesUpdatedListener as BillingHandler
import com.android.billingclient.api.BillingClient
import callbacks.ViewStateHolder
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog
import com.google.android.gms.internal.measurement.M1_2

class PaywallClickListener(private val adapter: LanguagesDialog, private val mode: Int) :
    View.OnClickListener {
    companion object {
        private const val TERMS_AND_CONDITIONS = 0
        private const val PRIVACY_POLICY = 1
        private const val SKIP = 2
        private const val MONTHLY_SUBSCRIPTION = 3
        private const val LIFETIME_SUBSCRIPTION = 4
    }

    override fun onClick(view: View) {
        when (mode) {
            TERMS_AND_CONDITIONS -> {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://legal.example/terms-and-conditions")
                )
                // If no app can show the page, startActivity throws ActivityNotFoundException for
                // this ACTION_VIEW intent.
                adapter.activity.startActivity(i)
            }

            PRIVACY_POLICY -> {
                val x = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://legal.example/privacy-policy")
                )
                adapter.activity.startActivity(x)
            }

            SKIP -> {
                // The dialog is dismissed whether or not an ad exists, since a null interstitialAd
                // just skips the show call.
                adapter.interstitialAd?.showAd(adapter.activity)
                adapter.dialog.dismiss()
            }

            MONTHLY_SUBSCRIPTION -> {
                // After either plan tap, exactly one plan button carries the border.
                adapter.btnMonthly.setBackgroundResource(R.drawable.button_border)
                adapter.btnLifetime.setBackgroundResource(R.drawable.transparent_bg)
                adapter.isMonthlySelected = true
            }

            LIFETIME_SUBSCRIPTION -> {
                adapter.btnLifetime.setBackgroundResource(R.drawable.button_border)
                adapter.btnMonthly.setBackgroundResource(R.drawable.transparent_bg)
                adapter.isMonthlySelected = false
            }

            else -> {
                // Any mode outside 0 to 4 starts a purchase.
                val activity = adapter.activity
                val billingHelper = adapter.billingHelper
                if (adapter.isMonthlySelected) {
                    val context = billingHelper.context as Context?
                    val params = BillingClient.newBuilder(context)
                    // A null context or purchase listener ends the tap with
                    // IllegalArgumentException instead of a purchase.
                    if (context == null) {
                        throw IllegalArgumentException("Please provide a valid Context.")
                    }
                    val listener = billingHelper.purchaseListener as BillingHandler?
                    if (listener == null) {
                        throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                    }
                    val client = if (listener != null) params.setListener(listener).enablePendingPurchases().build() else params.enablePendingPurchases().build()
                    // Each purchase tap overwrites billingHelper.client with a new client.
                    billingHelper.client = client
                    // Connect only when the new client is not ready yet
                    if (!client.isReady()) {
                        billingHelper.client.startConnection(ViewStateHolder(billingHelper, 15, activity))
                    }
                } else {
                    val context = billingHelper.context as Context?
                    val params = BillingClient.newBuilder(context)
                    if (context == null) {
                        throw IllegalArgumentException("Please provide a valid Context.")
                    }
                    val listener = billingHelper.purchaseListener as BillingHandler?
                    if (listener == null) {
                        throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                    }
                    val client = if (listener != null) params.setListener(listener).enablePendingPurchases().build() else params.enablePendingPurchases().build()
                    billingHelper.client = client
                    // The lifetime flow connects without a readiness check and reports to an M1_2
                    // instead of a ViewStateHolder.
                    client.startConnection(M1_2(billingHelper, 15, activity))
                }
            }
        }
    }
}
