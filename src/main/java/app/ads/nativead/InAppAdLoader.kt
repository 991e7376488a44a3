package app.ads.nativead

import android.app.Activity
import android.content.Context
import app.ads.InterstitialShowCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Loads an interstitial now for a screen to show later (after it starts the next screen).
 * The callback gets the ad, or null when it failed to load; it is not called while the activity is
 * finishing or destroyed. Nothing is requested when the ad is switched off or the user has
 * PURCHASED: the callback then gets null at once.
 */
object InAppAdLoader {
    fun load(activity: Activity, adUnitId: String, isEnabled: Boolean, callback: (InterstitialAd?) -> Unit) {
        val purchased = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            .getBoolean("PURCHASED", false)
        if (!isEnabled || purchased) {
            callback(null)
            return
        }
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), InterstitialShowCallback(activity, callback))
    }

    fun loadInterstitial(activity: Activity, adUnitId: String, isEnabled: Boolean, callback: (InterstitialAd?) -> Unit) =
        load(activity, adUnitId, isEnabled, callback)
}
