/*
 * Drives the main screen under Robolectric in three tests. The first switches ViewPager2 pages
 * through the bottom navigation bar and through fake swipes. The second follows the drawer's rows
 * to the intents and dialog they open. The third presses back until an exit dialog appears. Each
 * test builds a fresh MainActivity through main(), and calls idle() after every action so that
 * posted main-looper work, such as page callbacks and dialog setup, has run before views or
 * started intents are read.
 */
package com.example.imr.translatortechknock

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.example.imr.translatortechknock.ui.activities.AppLanguageActivity
import com.example.imr.translatortechknock.ui.activities.DrawerActivity
import com.example.imr.translatortechknock.ui.activities.HistoryActivity
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.fragments.ConversationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import translator.TranslateFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * idleFor moves the paused main looper's clock forward by one second and runs every task due
     * in that window, including delayed page settling after a fake drag.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun main(): MainActivity {
        // With this extra false no dialog is expected at start-up: the back-press test asserts
        // there is still none before its second press.
        val intent = Intent(app, MainActivity::class.java).putExtra("showInApp", false)
        // setup() takes the activity through create, start, resume and visible, so its views and
        // fragments exist on return.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Returns a plain String so it can be compared with string literals.
     */
    private fun title(main: MainActivity) = main.findViewById<TextView>(R.id.titleText).text.toString()

    @Test
    fun pagesSwitchByNavigationAndBySwipe() {
        val main = main()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Start-up must have requested exactly this one permission; single() throws if the request
        // held zero or several.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        nav.selectedItemId = R.id.nav_favorite
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals("Favorites", title(main))

        // A swipe back by one page.
        pager.beginFakeDrag()
        // Positive offsets drag toward the previous page. At 0.6 of the width the drag passes the
        // middle, so the pager settles on page 1 instead of springing back to 2.
        pager.fakeDragBy(pager.width * 0.6f)
        pager.endFakeDrag()
        idle()
        assertEquals(1, pager.currentItem)
        // A swipe also moves the navigation selection, so page 1 maps to nav_history.
        assertEquals(R.id.nav_history, nav.selectedItemId)
        assertEquals("Recent", title(main))

        // Past favourites the swipe reaches the conversation and dictionary pages.
        pager.currentItem = 2
        idle()
        for ((page, fragment) in listOf(3 to ConversationFragment::class.java, 4 to TranslateFragment::class.java)) {
            pager.beginFakeDrag()
            // A negative offset drags toward the next page.
            pager.fakeDragBy(-pager.width * 0.6f)
            pager.endFakeDrag()
            idle()
            assertEquals(page, pager.currentItem)
            // ViewPager2's fragment adapter tags each page's fragment "f" followed by its item id,
            // which defaults to the position, so "f3" is page 3's fragment.
            assertTrue(fragment.isInstance(main.supportFragmentManager.findFragmentByTag("f$page")))
        }

        nav.selectedItemId = R.id.nav_home
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals("Translator", title(main))
    }

    @Test
    fun drawerRowsOpenTheirScreens() {
        val main = main()
        main.findViewById<View>(R.id.btnDrawer).performClick()
        // nextStartedActivity pops the oldest recorded start, here the intent for DrawerActivity.
        val toDrawer = shadowOf(main).nextStartedActivity
        assertEquals(DrawerActivity::class.java.name, toDrawer.component!!.className)
        // Building the drawer from the captured intent launches it with whatever extras
        // MainActivity put in.
        val drawer = Robolectric.buildActivity(DrawerActivity::class.java, toDrawer).setup().get()
        val pkg = app.packageName
        // Clicks a row, lets posted work run and returns the next recorded start, or null if the
        // row started nothing.
        fun tap(id: Int): Intent? {
            drawer.findViewById<View>(id).performClick()
            idle()
            return shadowOf(drawer).nextStartedActivity
        }

        assertEquals(HistoryActivity::class.java.name, tap(R.id.drawer_history)!!.component!!.className)
        // The rate row's data must be a store details URI naming this app's own package.
        assertEquals(Uri.parse("market://details?id=$pkg"), tap(R.id.drawer_rateus)!!.data)
        assertTrue(tap(R.id.drawer_moreApps)!!.data.toString().startsWith("https://play.google.com/store/search?q=pub"))
        val share = tap(R.id.drawer_share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with the details path for this package. Only the ending is
        // checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=$pkg"))
        assertEquals(Intent.ACTION_VIEW, tap(R.id.drawer_privacyPolicy)!!.action)

        // Robolectric gives each test fresh preferences, so PURCHASED is unset and the premium row
        // shows.
        assertEquals(View.VISIBLE, drawer.findViewById<View>(R.id.btnGoPremiumDrawer).visibility)
        tap(R.id.btnGoPremiumDrawer)
        // The premium row opens a dialog rather than an activity, identified by its btnBuy view,
        // and is dismissed before the next tap.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBuy) != null)
        ShadowDialog.getLatestDialog().dismiss()

        val toLanguage = tap(R.id.drawer_languages)!!
        assertEquals(AppLanguageActivity::class.java.name, toLanguage.component!!.className)
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(toLanguage.getBooleanExtra("fromSplash", true))
        assertTrue(drawer.isFinishing)

        // A premium user gets no premium row.
        app.getSharedPreferences("Translator", Context.MODE_PRIVATE).edit().putBoolean("PURCHASED", true).apply()
        val premiumDrawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        assertEquals(View.GONE, premiumDrawer.findViewById<View>(R.id.btnGoPremiumDrawer).visibility)
        premiumDrawer.findViewById<View>(R.id.btnBackPress).performClick()
        assertTrue(premiumDrawer.isFinishing)
    }

    @Test
    fun backReturnsToFirstPageThenAsksToExit() {
        val main = main()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        // Starting on page 2 gives the first back press a page to return from.
        pager.currentItem = 2
        idle()
        main.onBackPressed()
        idle()
        assertEquals(0, pager.currentItem)
        // The first press only changes page. No dialog has been shown by this point.
        assertEquals(null, ShadowDialog.getLatestDialog())

        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The exit dialog holds a container for a native ad.
        assertTrue(dialog.findViewById<View>(R.id.exitNativeAdContainer) != null)
        // "No" stays, "Yes" exits.
        assertEquals(main.getString(R.string.no), dialog.findViewById<TextView>(R.id.btnYes).text.toString())
        assertEquals(main.getString(R.string.yes), dialog.findViewById<TextView>(R.id.btnNO).text.toString())
        dialog.findViewById<View>(R.id.btnYes).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        val again = ShadowDialog.getLatestDialog()
        // The rate-now button also closes the dialog without finishing the activity.
        again.findViewById<View>(R.id.btnRateNow).performClick()
        assertFalse(again.isShowing)

        main.onBackPressed()
        // Each back press on page 0 shows a new dialog, and getLatestDialog returns the newest
        // one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNO).performClick()
        assertTrue(main.isFinishing)
    }
}
