/*
 * Opens MainActivity with showInApp true and takes the newest dialog as the paywall. The tests
 * check its prices, its two legal links, and whether buying with a chosen plan sets the PURCHASED
 * preference. Product ids added to BillingClient.testPurchasedProducts are the ones the second
 * test treats as paid. That set outlives a single test, so storeUnpaidAgain clears it after each
 * one.
 */
package com.example.imr.translatortechknock

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.example.imr.translatortechknock.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J14: the paywall a returning user meets on the main screen, against the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * The app's own preference file, read here to see whether a purchase was recorded.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Translator", Context.MODE_PRIVATE)

    @After
    fun storeUnpaidAgain() = BillingClient.testPurchasedProducts.clear()

    private fun openPaywall(): Pair<MainActivity, android.app.Dialog> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("showInApp", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs every queued main-looper task without moving the clock, so the paywall is showing
        // before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        return main to ShadowDialog.getLatestDialog()
    }

    private fun click(dialog: android.app.Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        // Lets callbacks posted by the click run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun paywallShowsStorePricesLinksAndBuyingLeavesUserUnpaid() {
        val (main, paywall) = openPaywall()
        // The stand-in store's prices, not the dialog's fallbacks ($4.99/, $1.99/).
        assertEquals("$9.99/", paywall.findViewById<TextView>(R.id.tvLifetimePrice).text.toString())
        assertEquals("$2.49/", paywall.findViewById<TextView>(R.id.tvMonthlyPrice).text.toString())

        click(paywall, R.id.tvPrivacyPolicy)
        assertEquals("https://legal.example/privacy-policy", shadowOf(main).nextStartedActivity.dataString)
        click(paywall, R.id.tvTermsOfUse)
        assertEquals("https://legal.example/terms-and-conditions", shadowOf(main).nextStartedActivity.dataString)

        // Each plan card is chosen before buying. With no paid products, neither purchase sets
        // PURCHASED.
        for (plan in listOf(R.id.layoutMonthly, R.id.layoutLifetime)) {
            click(paywall, plan)
            click(paywall, R.id.btnBuy)
            assertFalse(prefs.getBoolean("PURCHASED", false))
        }
        // A purchase that does not go through leaves the paywall open.
        assertTrue(paywall.isShowing)
    }

    @Test
    fun paidAnswerForTheChosenPlanMakesUserPremiumAndHidesGoPremium() {
        // Only the lifetime product is paid: the lifetime card must buy the lifetime product.
        BillingClient.testPurchasedProducts.add("lifetime_premium")
        val (_, paywall) = openPaywall()
        // Monthly is chosen first and lifetime second, so buying only succeeds if the last card
        // chosen decides the product.
        click(paywall, R.id.layoutMonthly)
        click(paywall, R.id.layoutLifetime)
        click(paywall, R.id.btnBuy)
        assertTrue(prefs.getBoolean("PURCHASED", false))

        // A fresh activity without the extra reads PURCHASED as true and hides its premium button.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnPremium).visibility)
    }
}
