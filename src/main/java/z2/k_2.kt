package z2

/** MultiHolder's name for the interstitial load callback, app.ads.InterstitialCallbackAdapter. */
typealias k_2 = app.ads.InterstitialCallbackAdapter
