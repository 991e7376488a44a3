/*
 * Serves as the failure listener of a Play services task. When the task fails, the nine AdConfig
 * ad unit IDs are filled from string resources, and the consent request follows.
 * RemoteConfigApplier sets the same nine IDs from remote values on the other path. The AdConfig
 * show flags are not touched here, so they keep whatever values they already held.
 */
package com.example.imr.translatortechknock.data.ads

import app.ads.nativead.AdConfig
import android.app.Activity
import com.example.imr.translatortechknock.R
import com.google.android.gms.tasks.OnFailureListener

class DefaultAdIdLoader(val activity: Activity, val callback: () -> Unit) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        AdConfig.splashBannerAdId = activity.resources.getString(R.string.banner_ad_unit_id)
        AdConfig.splashInterstitialAdId =
            activity.resources.getString(R.string.interstitial_splash_ad_unit_id)
        AdConfig.splashOpenAdId = activity.resources.getString(R.string.app_open_ad_unit_id)
        AdConfig.languageNativeAdId =
            activity.resources.getString(R.string.language_native_ad_unit_id)
        AdConfig.interstitialAdId = activity.resources.getString(R.string.interstitial_ad_unit_id)
        AdConfig.nativeFullScreenOb1Id =
            activity.resources.getString(R.string.native_ad_full_screen_ob1_id)
        AdConfig.nativeFullScreenOb2Id =
            activity.resources.getString(R.string.native_ad_full_screen_ob2_id)
        AdConfig.openAdId = activity.resources.getString(R.string.open_ad_unit_id)
        AdConfig.onboardingNativeAdId =
            activity.resources.getString(R.string.onboarding_native_ad_unit_id)

        // Runs after all nine assignments, so the callback sees resource IDs and never a mix of
        // old and new values.
        AdUtils.requestConsent(activity, callback)
    }
}
