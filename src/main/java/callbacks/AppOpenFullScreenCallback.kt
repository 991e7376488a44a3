package callbacks

import android.app.Activity
import android.util.Log
import com.example.imr.translatortechknock.data.ads.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen events of an app-open ad shown on return to the foreground. When the ad closes or
 * cannot be shown, the manager drops it, is free to show again, and preloads the next one.
 */
class AppOpenFullScreenCallback(
    private val adUnitId: String,
    private val appOpenAdManager: AppOpenManager,
    private val onShowContent: () -> Unit,
    private val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content. adId = $adUnitId")
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AppOpenAdManager", "Ad failed to show: ${adError.message}. adId = $adUnitId")
        finish()
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content. adId = $adUnitId")
    }

    private fun finish() {
        appOpenAdManager.appOpenAd = null
        appOpenAdManager.isShowingAd = false
        onShowContent()
        appOpenAdManager.loadAd(activity)
    }
}
