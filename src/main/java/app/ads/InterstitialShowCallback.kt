/*
 * Passes an interstitial load result to callback: the ad on success, null on failure. This happens
 * only while the activity is neither finishing nor destroyed, and otherwise callback never runs.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdLoadCallback
import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialShowCallback(
    @JvmField val activity: Activity,
    @JvmField val callback: (InterstitialAd?) -> Unit
) : AdLoadCallback<InterstitialAd>() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (!activity.isFinishing && !activity.isDestroyed()) {
            callback.invoke(interstitialAd)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (!activity.isFinishing && !activity.isDestroyed()) {
            callback.invoke(null)
        }
    }
}
