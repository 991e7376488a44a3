/*
 * Records how an app-open ad request on the shared AppOpenManager turned out. On success it stores
 * the ad, clears isLoadingAd and stamps loadTime. On failure it only clears isLoadingAd, so a new
 * request can start. Each log line carries the ad unit id.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdLoadCallback
import android.util.Log
import com.example.imr.translatortechknock.data.ads.AppOpenManager
import com.google.android.gms.internal.ads.O5_2
import java.util.Date

class AppOpenAdLoadCallback(
    @JvmField val adUnitId: String,
    @JvmField val manager: AppOpenManager
) : AdLoadCallback<O5_2>() {

    override fun onAdLoaded(ad: O5_2) {
        Log.i(
            "app_open_ad_log",
            "onResumeAppOpen     adId === $adUnitId ----> onAdLoaded"
        )
        manager.appOpenAd = ad
        manager.isLoadingAd = false
        // Wall-clock milliseconds since the epoch, taken when the ad arrives.
        manager.loadTime = Date().getTime()
        Log.d("AppOpenAdManager", "ad loaded.")
        Log.d("_AppOpn_", "onAdLoaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.i(
            "app_open_ad_log",
            "onResumeAppOpen     adId === $adUnitId ----> onAdFailedToLoad"
        )
        // appOpenAd is left untouched, so any ad loaded earlier stays in the manager.
        manager.isLoadingAd = false
        val error = loadAdError.message
        Log.d("AppOpenAdManager", "ad failed: $error")
        Log.d("AppOpenAdManager", "ad failed: $error")
        Log.d("_AppOpn_", "onAdFailedToLoad")
    }
}
