/*
 * Shows a loaded native ad in frameLayout with the small publisher layout. mode picks the static
 * NativeAdHelper slot that keeps the ad: 0 uses mainNativeAd, and any other value uses
 * languageNativeAd. The slot is written before the activity is checked. If the activity is
 * destroyed, finishing or changing configuration, nothing is inflated and a is called on the ad.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ads.nativead.NativeAdHelper
import com.example.imr.translatortechknock.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCallback(
    activity: Activity,
    @JvmField val frameLayout: FrameLayout,
    @JvmField val mode: Int
) : NativeAd.OnNativeAdLoadedListener {

    @JvmField
    val activity: Activity = activity

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (mode) {
            0 -> {
                // The static field holds the ad while it is shown; the else branch clears it.
                NativeAdHelper.mainNativeAd = nativeAd
                if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    // With a null parent the layout root's own layout params are dropped, and
                    // addView gives the view the FrameLayout's defaults.
                    val adView = activity.getLayoutInflater().inflate(
                        R.layout.publisher_native_ad_layout_small,
                        null
                    ) as NativeAdView
                    NativeAdHelper.populateNativeAdView(
                        NativeAdHelper.mainNativeAd!!,
                        adView
                    )
                    frameLayout.setVisibility(View.VISIBLE)
                    // Clearing first makes a repeated load replace the previous ad view instead of
                    // stacking a second one.
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                } else {
                    // The destroyed ad is dropped too, so a later screen loads a new one instead.
                    NativeAdHelper.mainNativeAd?.a()
                    NativeAdHelper.mainNativeAd = null
                }
            }

            else -> {
                NativeAdHelper.languageNativeAd = nativeAd
                if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    val localAdView = activity.getLayoutInflater().inflate(
                        R.layout.publisher_native_ad_layout_small,
                        null
                    ) as NativeAdView
                    NativeAdHelper.populateNativeAdView(
                        NativeAdHelper.languageNativeAd!!,
                        localAdView
                    )
                    frameLayout.setVisibility(View.VISIBLE)
                    frameLayout.removeAllViews()
                    frameLayout.addView(localAdView)
                } else {
                    NativeAdHelper.languageNativeAd?.a()
                }
            }
        }

    }
}
