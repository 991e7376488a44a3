/*
 * Copies fetched remote config values into two places and then requests consent. Ad unit IDs and
 * show flags go into the static AdConfig fields that screens such as AppLanguageActivity read
 * directly. Other IDs and flags go into the prefs object through AdUtils, keyed by that object's
 * own fields, and DrawerActivity later reads those keys back. A counter value goes in last. The
 * class names clash: the imported AdConfig is the static holder, while the prefs type is written
 * out in full as app.prefs.AdConfig.
 */
package com.example.imr.translatortechknock.data.ads

import app.ads.nativead.AdConfig
import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Everything it needs is passed in at construction, so run() takes no arguments. The activity is
 * used only for the consent request at the end.
 */
class RemoteConfigApplier(val remoteConfigPrefs: app.prefs.AdConfig, val callback: () -> Unit, val firebaseConfig: FirebaseRemoteConfig, val activity: Activity) :
    Runnable {
    override fun run() {
        // These nine IDs match the set DefaultAdIdLoader loads from resources, so either path
        // leaves all of them assigned.
        AdConfig.splashOpenAdId = firebaseConfig.getString("SPLASH_OPEN_AD_ID")
        AdConfig.splashInterstitialAdId = firebaseConfig.getString("SPLASH_INTERSTITIAL_AD_ID")
        AdConfig.splashBannerAdId = firebaseConfig.getString("SPLASH_BANNER_AD_ID")
        AdConfig.languageNativeAdId = firebaseConfig.getString("LANGUAGE_NATIVE_AD_ID")
        AdConfig.interstitialAdId = firebaseConfig.getString("INTERSTITIAL_AD_ID")
        // Remote config keys are case-sensitive, so the remote side must use these camelCase names
        // exactly, unlike the upper-case keys around them.
        AdConfig.nativeFullScreenOb1Id = firebaseConfig.getString("nativeFullScreenOb1Id")
        AdConfig.nativeFullScreenOb2Id = firebaseConfig.getString("nativeFullScreenOb2Id")
        AdConfig.openAdId = firebaseConfig.getString("OPEN_AD_ID")
        AdConfig.onboardingNativeAdId = firebaseConfig.getString("ONBOARDING_NATIVE_AD_ID")

        // Eight string settings are saved. Each call passes one key field together with the config
        // and the prefs object, and AdUtils does the lookup and the storing.
        AdUtils.saveStringSetting(
            remoteConfigPrefs.mainNativeAdId,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveStringSetting(remoteConfigPrefs.bannerAdId, firebaseConfig, remoteConfigPrefs)
        AdUtils.saveStringSetting(
            remoteConfigPrefs.generalNativeAdId,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveStringSetting(
            remoteConfigPrefs.drawerNativeAdId,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveStringSetting(
            remoteConfigPrefs.historyNativeAdId,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveStringSetting(
            remoteConfigPrefs.favoriteNativeAdId,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveStringSetting(remoteConfigPrefs.exitNativeAdId, firebaseConfig, remoteConfigPrefs)
        AdUtils.saveStringSetting(
            remoteConfigPrefs.rewardInterstitialAdId,
            firebaseConfig,
            remoteConfigPrefs
        )

        // Ten boolean flags. FirebaseRemoteConfig.getBoolean returns false for a key missing from
        // both the fetched and the default values, so an unset flag turns its ad off.
        AdConfig.showSplashAd = firebaseConfig.getBoolean("SHOW_SPLASH_AD")
        AdConfig.isSplashOpen = firebaseConfig.getBoolean("IS_SPLASH_OPEN")
        AdConfig.showSplashBannerAd = firebaseConfig.getBoolean("SHOW_SPLASH_BANNER_AD")
        AdConfig.showNativeLanguageAd = firebaseConfig.getBoolean("SHOW_NATIVE_LANGUAGE_AD")
        AdConfig.showInterstitialLanguageAd =
            firebaseConfig.getBoolean("SHOW_INTERSTITIAL_LANGUAGE_AD")
        // Same camelCase key caution as the full-screen IDs above.
        AdConfig.showFullScreenOb1Ad = firebaseConfig.getBoolean("showFullScreenOb1Ad")
        AdConfig.showFullScreenOb2Ad = firebaseConfig.getBoolean("showFullScreenOb2Ad")
        AdConfig.showNativeOnboardingAd = firebaseConfig.getBoolean("SHOW_NATIVE_ONBOARDING_AD")
        AdConfig.showInterstitialOnboardingAd =
            firebaseConfig.getBoolean("SHOW_INTERSTITIAL_ONBOARDING_AD")
        AdConfig.showOpenAd = firebaseConfig.getBoolean("SHOW_OPEN_AD")

        // Fourteen boolean settings are saved through AdUtils. DrawerActivity later reads
        // showDrawerAdKey and showInAppAdKey back through isAdEnabled.
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showMainAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showConversationAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.conversationAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showFavoriteAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showHistoryAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showTranslationLanguageAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showTranslationAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showExitAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showTranslateInterstitialAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showDrawerAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(remoteConfigPrefs.showPdfAdKey, firebaseConfig, remoteConfigPrefs)
        AdUtils.saveBooleanSetting(remoteConfigPrefs.showInAppAdKey, firebaseConfig, remoteConfigPrefs)
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showInAppInterstitialAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )
        AdUtils.saveBooleanSetting(
            remoteConfigPrefs.showRewardAdKey,
            firebaseConfig,
            remoteConfigPrefs
        )

        // counterKey is used twice: as the remote parameter name and as the preference key. The
        // fetched long is therefore stored under the same name it was read from.
        remoteConfigPrefs.editor.putLong(
            remoteConfigPrefs.counterKey,
            firebaseConfig.getLong(remoteConfigPrefs.counterKey)
        ).apply()

        // Consent is requested last, so the callback runs only after every value above is stored.
        // DefaultAdIdLoader ends the same way.
        AdUtils.requestConsent(activity, callback)
    }
}
