/*
 * Shows a loaded native ad in frameLayout using the caller's layoutId and stops the shimmer
 * placeholder first. If the activity is destroyed, finishing or changing configuration, a is
 * called on the ad and the shimmer keeps running. Unlike NativeAdCallback, this keeps no static
 * reference.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ads.nativead.NativeAdHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadListener(
    @JvmField val activity: Activity,
    @JvmField val shimmerView: ShimmerFrameLayout,
    @JvmField val frameLayout: FrameLayout,
    @JvmField val layoutId: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (!activity.isDestroyed && !activity.isFinishing && !activity.isChangingConfigurations()) {
            this.shimmerView.stopShimmer()
            frameLayout.removeAllViews()
            // The root of layoutId must be a NativeAdView, or this cast throws ClassCastException.
            val adView = activity.getLayoutInflater().inflate(
                layoutId,
                null
            ) as NativeAdView
            NativeAdHelper.populateNativeAdView(nativeAd, adView)
            frameLayout.setVisibility(View.VISIBLE)
            frameLayout.addView(adView)
        } else {
            nativeAd.a()
        }
    }
}
