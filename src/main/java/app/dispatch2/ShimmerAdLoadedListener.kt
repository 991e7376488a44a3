package app.dispatch2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ads.nativead.NativeAdHelper
import com.example.imr.translatortechknock.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Receives the exit-dialog native ad (NativeAdHelper.showExitNativeAd): keeps it as
 * NativeAdHelper.exitNativeAd for later dialogs and shows it in the container in place of the
 * shimmer. While the activity is finishing or destroyed the ad is destroyed instead.
 */
class ShimmerAdLoadedListener(
    private val activity: Activity,
    private val shimmer: ShimmerFrameLayout,
    private val container: FrameLayout,
    private val kind: Int = 15
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        NativeAdHelper.exitNativeAd = nativeAd
        onAdLoaded()
    }

    /** Shows the stored exit ad in the container. */
    fun onAdLoaded() {
        val ad = NativeAdHelper.exitNativeAd ?: return
        shimmer.stopShimmer()
        val adView = activity.layoutInflater.inflate(R.layout.publisher_native_ad_layout_small, null) as NativeAdView
        NativeAdHelper.populateNativeAdView(ad, adView)
        container.visibility = View.VISIBLE
        container.removeAllViews()
        container.addView(adView)
    }
}
