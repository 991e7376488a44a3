package app.click

import android.view.MenuItem
import app.dispatch2.BillingHelper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.google.android.material.navigation.NavigationBarView

/**
 * MainActivity's listeners. Kinds 0 to 2 receive the end of a purchase flow from the main
 * screen's billing client; kind 3 is the bottom navigation, which turns the pager to the tapped
 * item (menu items are in pager order).
 */
class PurchaseListener(private val activity: MainActivity, private val kind: Int) :
    PurchasesUpdatedListener, NavigationBarView.OnItemSelectedListener {

    // The same handling as the app's billing helper: only a completed purchase makes the app
    // premium, and it is acknowledged.
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val helper = BillingHelper(activity)
        helper.client = activity.billingClient
        helper.purchaseListener.onPurchasesUpdated(billingResult, purchases)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = activity.bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i) == item) {
                activity.viewPager.currentItem = i
                return true
            }
        }
        return false
    }
}
