/*
 * Follows the app from a cold start: splash, then Get started, then the language and onboarding
 * screens for a new user, or main for a returning or premium one. Each step reads the intent the
 * previous activity started and builds the next activity from it. Preferences in the Translator
 * file carry state between screens, such as NEW_USER, LOCALIZATION_LANGUAGE and PURCHASED. Remote
 * config and test purchases are set and cleared inside the tests that use them.
 */
package com.example.imr.translatortechknock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.android.billingclient.api.BillingClient
import com.example.imr.translatortechknock.ui.activities.AppLanguageActivity
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.OnBoardingActivity
import com.example.imr.translatortechknock.ui.activities.SplashActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /**
     * Getters, so each use fetches the current application and its preferences file.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Translator", Context.MODE_PRIVATE)

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Takes the next started intent off the shadow's queue, so repeated calls return later
     * intents, or null once none is left.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** Splash until Get started shows, tap it, wait out the splash ad; the intent it starts. */
    private fun getStarted(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds lets the Get started button show; ten more after the tap cover the splash
        // ad, after which the splash must be finishing.
        idle(3)
        val button = splash.findViewById<TextView>(R.id.btn_get_started)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        idle(10)
        assertTrue(splash.isFinishing)
        return next(splash)
    }

    @Test
    fun newUserGoesThroughLanguageAndOnboardingToMain() {
        val toLanguage = getStarted()
        assertEquals(AppLanguageActivity::class.java.name, toLanguage.component!!.className)
        val language = Robolectric.buildActivity(AppLanguageActivity::class.java, toLanguage).setup().get()
        val grid = language.findViewById<RecyclerView>(R.id.recyclerView)
        // Eight app languages are offered.
        assertEquals(8, grid.adapter!!.itemCount)
        // French is the third row of the grid.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Apply saves the code of the picked row; row index 2 gives fr.
        language.findViewById<View>(R.id.btnApply).performClick()
        assertEquals("fr", prefs.getString("LOCALIZATION_LANGUAGE", null))

        val toOnboarding = next(language)
        assertEquals(OnBoardingActivity::class.java.name, toOnboarding.component!!.className)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, toOnboarding).setup().get()
        // By the time onboarding is up, NEW_USER has been written false.
        assertFalse(prefs.getBoolean("NEW_USER", true))
        val btnNext = onboarding.findViewById<TextView>(R.id.btnNext)
        // The screens now read their texts in the language applied.
        assertEquals("Suivant", btnNext.text.toString())
        val pages = onboarding.viewPager.adapter!!.count
        val dots = onboarding.findViewById<ViewGroup>(R.id.dotsIndicator).getChildAt(0) as ViewGroup
        // The indicator's first child holds one dot per page.
        assertEquals(pages, dots.childCount)
        var toMain: Intent? = null
        // Taps Next at most ten times and stops once an activity has started; on the last page the
        // button reads Commencer.
        for (step in 0 until 10) {
            btnNext.performClick()
            idle(1)
            toMain = shadowOf(onboarding).nextStartedActivity
            if (toMain != null) break
        }
        assertEquals(MainActivity::class.java.name, toMain!!.component!!.className)
        // showInApp is false here, whereas a returning user gets true along with the paywall.
        assertFalse(toMain.getBooleanExtra("showInApp", true))
        assertEquals("Commencer", btnNext.text.toString())

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // The main title is in French too, so the chosen language reached this screen.
        assertEquals("Traducteur", main.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun savedLanguageStartsSelectedAndApplyKeepsIt() {
        prefs.edit().putString("LOCALIZATION_LANGUAGE", "de").apply()
        val intent = Intent(app, AppLanguageActivity::class.java).putExtra("fromSplash", false)
        val language = Robolectric.buildActivity(AppLanguageActivity::class.java, intent).setup().get()
        // The saved code de is the only row selected when the screen opens.
        assertTrue(language.languageItems.single { it.selected }.localCode == "de")
        language.findViewById<View>(R.id.btnApply).performClick()
        assertEquals("de", prefs.getString("LOCALIZATION_LANGUAGE", null))
        // Opened with fromSplash false, Apply goes to main instead of onboarding.
        val toMain = next(language)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
    }

    @Test
    fun returningUserGoesToMainWithPaywall() {
        prefs.edit().putBoolean("NEW_USER", false).apply()
        val toMain = getStarted()
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // showInApp true makes main open the paywall dialog, recognised by its btnBuy view.
        assertTrue(toMain.getBooleanExtra("showInApp", false))
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        val paywall = ShadowDialog.getLatestDialog()
        assertTrue(paywall.isShowing)
        assertTrue(paywall.findViewById<View>(R.id.btnBuy) != null)
    }

    @Test
    fun everySplashAdChoiceLeadsOn() {
        prefs.edit().putBoolean("NEW_USER", false).apply()
        try {
            // Remote config picks the app-open ad behind a dialog, or an interstitial.
            for (direct in listOf(true, false)) {
                // Each pass turns the splash ad on and sets IS_SPLASH_OPEN first to true, then to
                // false. The dialog history is reset so only this pass counts, and no dialog may
                // still be showing once main is reached.
                FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("SHOW_SPLASH_AD" to true, "IS_SPLASH_OPEN" to direct))
                ShadowDialog.reset()
                assertEquals(MainActivity::class.java.name, getStarted().component!!.className)
                assertFalse(ShadowDialog.getLatestDialog().isShowing)
            }
        } finally {
            // Cleared even if an assertion fails, so other tests get no splash ad.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    @Test
    fun premiumUserSkipsToMain() {
        // The purchase exists only while the application's onCreate runs again, and that run must
        // save PURCHASED.
        BillingClient.testPurchasedProducts.add("lifetime_premium")
        try {
            // The app starts again against a store that reports the purchase.
            (app as ApplicationManager).onCreate()
        } finally {
            BillingClient.testPurchasedProducts.clear()
        }
        assertTrue(prefs.getBoolean("PURCHASED", false))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1)
        // A premium user gets no Get started step: nothing starts within the first second, main
        // starts by three seconds, and it does so without the paywall flag.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        idle(2)
        val toMain = next(splash)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertFalse(toMain.getBooleanExtra("showInApp", true))
        assertTrue(splash.isFinishing)
    }
}
