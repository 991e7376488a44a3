package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdLoadCallback
import app.core.MultiHolder
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Keeps only the latest interstitial load result in host.value. A failure stores null, which also
 * drops any ad held before.
 */
class InterstitialCallbackAdapter(@JvmField val host: MultiHolder) : AdLoadCallback<InterstitialAd>() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        host.value = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        host.value = null
    }
}
