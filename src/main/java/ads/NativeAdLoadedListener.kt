package ads

/** FavoriteFragment's name for the cached native-ad callback, app.ads.NativeAdCallback. */
typealias NativeAdLoadedListener = app.ads.NativeAdCallback
