package app.ads.nativead

/**
 * Process-wide ad unit ids and switches from remote config. RemoteConfigApplier writes them on a
 * successful fetch, DefaultAdIdLoader fills the ids from string resources when the fetch fails.
 * Switches start on, so the fallback ids are used when remote config never answers.
 */
object AdConfig {
    var splashBannerAdId = ""
    var splashInterstitialAdId = ""
    var splashOpenAdId = ""
    var languageNativeAdId = ""
    var interstitialAdId = ""
    var nativeFullScreenOb1Id = ""
    var nativeFullScreenOb2Id = ""
    var openAdId = ""
    var onboardingNativeAdId = ""

    var showSplashAd = true
    var isSplashOpen = true
    var showSplashBannerAd = true
    var showNativeLanguageAd = true
    var showInterstitialLanguageAd = true
    var showFullScreenOb1Ad = true
    var showFullScreenOb2Ad = true
    var showNativeOnboardingAd = true
    var showInterstitialOnboardingAd = true
    var showOpenAd = true
}
