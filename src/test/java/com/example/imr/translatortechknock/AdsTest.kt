/*
 * Drives the splash, drawer and main screens and checks where ads appear, how often interstitials
 * fire and that premium buyers see none. Each test feeds server values as FirebaseRemoteConfig
 * defaults and builds activities. It then advances the main looper's clock so delayed ad work
 * finishes before asserting on views. Static ad state is reset before each test, and remote values
 * and test purchases are cleared after it, so tests do not leak into one another.
 */
package com.example.imr.translatortechknock

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.nativead.AdConfig
import app.ads.nativead.NativeAdHelper
import com.android.billingclient.api.BillingClient
import com.example.imr.translatortechknock.data.ads.AdUtils
import com.example.imr.translatortechknock.ui.activities.DrawerActivity
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J15: the app's ad code around the Mobile Ads / Remote Config stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same private preferences file the app uses, so a test can seed data before an activity
     * starts.
     */
    private val prefs = app.getSharedPreferences("Translator", Context.MODE_PRIVATE)

    /**
     * Advances the main looper's clock by the given seconds, running every task posted or delayed
     * within that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // A fresh process: the app's static ad state starts over.
    @Before
    fun freshProcess() {
        // These statics outlive a single test, so each goes back to its starting value; the
        // interstitial counter starts at 1, not 0.
        SplashActivity.interstitialCounter = 1
        SplashActivity.isAdShown = false
        NativeAdHelper.mainNativeAd = null
        NativeAdHelper.exitNativeAd = null
        l3.a_2.shownCount = 0
    }

    @After
    fun clearServerValues() {
        // Empty defaults and no purchases mean the next test starts with no server values and no
        // premium.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        BillingClient.testPurchasedProducts.clear()
    }

    /** Remote config answers with [values]; the splash applies them. */
    private fun startWith(values: Map<String, Any>): SplashActivity {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
        // Built only after the values are set, so the splash reads them; three seconds lets its
        // delayed work finish.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(3)
        return splash
    }

    /**
     * Clicks the history row the given number of times, idling a second after each, and records
     * l3.a_2.shownCount after every click, so the list has one entry per click.
     */
    private fun historyClicksShown(drawer: DrawerActivity, clicks: Int) = (1..clicks).map {
        drawer.findViewById<View>(R.id.drawer_history).performClick()
        idle(1)
        l3.a_2.shownCount
    }

    @Test
    fun remoteConfigValuesReachTheScreens() {
        // Banner and drawer ads are switched off, so the banner container stays empty and the
        // drawer's ad frame is gone, while SHOW_IN_APP_AD keeps the premium button visible.
        val splash = startWith(mapOf("SHOW_SPLASH_BANNER_AD" to false, "SHOW_DRAWER_AD" to false, "SHOW_IN_APP_AD" to true))
        assertEquals(0, splash.findViewById<FrameLayout>(R.id.main_banner_ad_container).childCount)
        val drawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        idle(1)
        assertEquals(View.GONE, drawer.findViewById<View>(R.id.adFrameLayout).visibility)
        assertEquals(View.VISIBLE, drawer.findViewById<View>(R.id.btnGoPremiumDrawer).visibility)
    }

    @Test
    fun withNoRemoteConfigServerTheAdsAndPremiumRowShow() {
        // No values are set, so the app's own defaults apply: one banner view on the splash and a
        // native ad in the drawer.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(3)
        assertEquals(1, splash.findViewById<FrameLayout>(R.id.main_banner_ad_container).childCount)
        val drawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        idle(1)
        assertTrue(drawer.findViewById<FrameLayout>(R.id.adFrameLayout).getChildAt(0) is NativeAdView)
        assertEquals(View.VISIBLE, drawer.findViewById<View>(R.id.btnGoPremiumDrawer).visibility)
    }

    @Test
    fun interstitialShowsAfterTheCountRemoteConfigSets() {
        // COUNTER arrives as a Long. The expected counts rise at the third and sixth clicks, so
        // two interstitials show over six clicks.
        startWith(mapOf("COUNTER" to 4L, "SHOW_DRAWER_AD" to true))
        val drawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        idle(1)
        assertTrue(drawer.findViewById<FrameLayout>(R.id.adFrameLayout).getChildAt(0) is NativeAdView)
        // Threshold 4: the ad is fetched ahead and shown on every third action.
        assertEquals(listOf(0, 0, 1, 1, 1, 2), historyClicksShown(drawer, 6))
    }

    @Test
    fun splashBannerCallbackRunsOnce() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var calls = 0
        // A plain Activity hosts the banner; six seconds later the callback must have run exactly
        // once.
        AdUtils.loadBannerAd(activity, FrameLayout(activity), "splash-banner", true) { calls++ }
        idle(6)
        assertEquals(1, calls)
    }

    @Test
    fun premiumUserGetsNoAds() {
        // The purchase is recorded before the application's onCreate runs again, so the app starts
        // as premium even though the open-ad switch is on and COUNTER is 2.
        BillingClient.testPurchasedProducts.add("monthly_premium")
        (app as ApplicationManager).onCreate()
        AdConfig.showOpenAd = true
        startWith(mapOf("COUNTER" to 2L))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val drawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        idle(1)
        assertEquals(listOf(0, 0, 0, 0), historyClicksShown(drawer, 4))
        assertNull(SplashActivity.adController!!.value)
        assertEquals(View.GONE, drawer.findViewById<View>(R.id.adFrameLayout).visibility)
    }

    /**
     * Walks the view tree depth first and collects every NativeAdView it finds.
     */
    private fun adViews(v: View): List<NativeAdView> = when (v) {
        is NativeAdView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { adViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun nativeAdDestroyedForAClosedScreenIsNotShownAgain() {
        prefs.edit().putString("FAVORITE", """[{"sourceLang":"en","targetLang":"fr","text":"hi","translatedText":"salut"}]""").commit()
        // The favourites' ad and the exit dialog's ad arrive or are reused after the screen closed.
        val gone = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        // Back opens the exit dialog, which is dismissed before moving to page 2 and finishing, so
        // both ads belong to a finished screen; the exit ad is then shown once more for that
        // finished activity.
        gone.onBackPressed()
        idle(1)
        ShadowDialog.getLatestDialog().dismiss()
        gone.viewPager.setCurrentItem(2, false)
        gone.finish()
        idle(1)
        NativeAdHelper.showExitNativeAd(gone, FrameLayout(gone), true)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        main.onBackPressed()
        idle(1)
        main.viewPager.setCurrentItem(2, false)
        idle(1)
        // Gathers ads from the latest dialog and from every visible fragment of the new screen:
        // exactly two must show, and neither may be destroyed.
        val shown = adViews(ShadowDialog.getLatestDialog().window!!.decorView) +
                main.supportFragmentManager.fragments.filter { it.view != null && it.isVisible }.flatMap { adViews(it.requireView()) }
        assertEquals(2, shown.size)
        assertTrue(shown.none { it.nativeAd!!.isDestroyed })
    }
}
