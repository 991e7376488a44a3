package app.ads

import aderror.AdFailure
import adload.AdLoadListener
import android.app.Activity
import interstitial.InterstitialHandle

/**
 * Delivers the ad, or null on failure, but never once the activity is finishing or destroyed.
 */
class InterstitialShowCallback(
    @JvmField val activity: Activity,
    @JvmField val callback: (InterstitialHandle?) -> Unit
) : AdLoadListener<InterstitialHandle>() {
    override fun onAdLoaded(interstitialAd: InterstitialHandle) {
        if (!activity.isFinishing && !activity.isDestroyed()) {
            callback.invoke(interstitialAd)
        }
    }

    override fun onAdFailedToLoad(loadAdError: AdFailure) {
        if (!activity.isFinishing && !activity.isDestroyed()) {
            callback.invoke(null)
        }
    }
}
