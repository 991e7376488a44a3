package W3

import app.ads.nativead.AdConfig

/** MultiHolder's name for the remote-config ad object; e is the interstitial ad unit id. */
object H4_2 {
    val e: String get() = AdConfig.interstitialAdId
}
