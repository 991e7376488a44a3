package app.ads

import aderror.AdFailure
import adload.AdLoadListener
import app.core.MultiHolder
import interstitial.InterstitialHandle

class InterstitialCallbackAdapter(@JvmField val host: MultiHolder) : AdLoadListener<InterstitialHandle>() {
    override fun onAdLoaded(interstitialAd: InterstitialHandle) {
        host.value = interstitialAd
    }

    /**
     * Failure resets value to null, so an ad from an earlier load is not kept.
     */
    override fun onAdFailedToLoad(loadAdError: AdFailure) {
        host.value = null
    }
}
