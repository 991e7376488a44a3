package app.ads.nativead

import com.google.android.gms.ads.AdLoader
import adtasks.AdLoadRunnable
import adutil.AdExecutor
import adutil.AdLog
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.NativeAdLoadListener
import app.ads.VideoStateListener
import app.dispatch2.ShimmerAdLoadedListener
import com.google.android.gms.ads.VideoController
import app.prefs.AdConfig
import com.example.imr.translatortechknock.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.d_2
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.I7_2
import com.google.android.gms.internal.ads.g8_2
import com.google.android.gms.internal.ads.k7_2
import com.google.android.gms.ads.nativead.NativeAd
import signals.AdRequest
import signals.AdRequestBuilder
import signals.AdRequestConverter
import signals.AdsConfig

/**
 * Process-wide slots for native ads, shared by every caller of this object.
 */
object NativeAdHelper {
    @JvmField
    var mainNativeAd: NativeAd? = null

    @JvmField
    var languageNativeAd: NativeAd? = null

    @JvmField
    var exitNativeAd: NativeAd? = null

    /**
     * Shows a shimmer in nativeContainer and requests a native ad for adId, rendered later with
     * layoutId; the container is hidden when not applicable or purchased.
     */
    @JvmStatic
    fun loadNativeAd(
        activity: Activity,
        nativeContainer: FrameLayout,
        shimmerLayoutId: Int,
        layoutId: Int,
        adId: String,
        isApplicable: Boolean,
    ) {
        // When not applicable, the container is hidden and nothing is loaded.
        if(isApplicable) {
            val sharedPref: SharedPreferences = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            sharedPref.edit()
            // A stored PURCHASED flag hides the container and sends no request.
            if(!sharedPref.getBoolean("PURCHASED", false)) {
                nativeContainer.visibility = View.VISIBLE
                // Inflated without a parent and added by hand; the listener is given both the
                // shimmer and the container.
                val shimmer = activity.layoutInflater.inflate(shimmerLayoutId, null) as ShimmerFrameLayout
                nativeContainer.addView(shimmer)
                shimmer.startShimmer()

                val builder = AdLoader.Builder(activity, adId)

                builder.forNativeAd(NativeAdLoadListener(activity, shimmer, nativeContainer, layoutId))
                builder.withAdListener(d_2(shimmer, 2, nativeContainer))

                try {
                    // A failure here is only logged; the loader is still built and the load still
                    // goes ahead.
                    builder.delegate.setNativeAdOptions(g8_2(4, false, -1, false, 1, null, false, 0, 0, false, 0))
                } catch (e: RemoteException) {
                    AdLog.w("Failed to specify native ad options", e)
                }
                val adLoader = builder.build()

                val adRequestBuilder = AdRequestBuilder()
                adRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val adRequest = AdRequest(adRequestBuilder)
                val context = adLoader.context
                k7_2.a(context)
                // Load on the background executor when the flag allows it
                if (I7_2.c.r() as Boolean) {
                    val flag = k7_2.ka
                    if (AdsConfig.instance.flags.getValue(flag) as Boolean) {
                        AdExecutor.backgroundExecutor.execute(AdLoadRunnable(adLoader, 10, adRequest))
                        // Returning here leaves the load to the background runnable, so the direct
                        // load below must not run as well.
                        return
                    }
                }
                try {
                    // A failed direct load is logged and not retried here.
                    adLoader.delegate.loadAd(AdRequestConverter.convert(context, adRequest))
                } catch (e: RemoteException) {
                    AdLog.e("Failed to load ad.", e)
                }
            } else {
                nativeContainer.visibility = View.GONE
            }
        } else {
            nativeContainer.visibility = View.GONE
        }
    }


    @JvmStatic
    fun populateNativeAdView(nativeAdHolder: NativeAd, adView: NativeAdView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media) as MediaView)
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
        adView.setBodyView(adView.findViewById(R.id.ad_body))
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
        adView.setIconView(adView.findViewById(R.id.ad_app_icon))
        adView.setPriceView(adView.findViewById(R.id.ad_price))
        adView.setStoreView(adView.findViewById(R.id.ad_store))
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))

        // A RemoteException is logged and turned into null, which is handled the same way as a
        // missing asset.
        val headline = try {
            nativeAdHolder.a.t()
        } catch (e: RemoteException) {
            AdLog.e("", e)
            null
        }
        (adView.getHeadlineView() as TextView).setText(headline)

        adView.getMediaView()?.setMediaContent(nativeAdHolder.c())

        // Set the body of the ad.
        if (nativeAdHolder.b() == null) {
            // INVISIBLE keeps the space in the layout; the icon below uses GONE and gives its
            // space up.
            adView.getBodyView()?.setVisibility(View.INVISIBLE)
        } else {
            adView.getBodyView()?.setVisibility(View.VISIBLE)
            (adView.getBodyView() as TextView?)!!.text = nativeAdHolder.b()
        }

        // Set the call to action of the ad.
        val callToAction = try {
            nativeAdHolder.a.q()
        } catch (e: RemoteException) {
            AdLog.e("", e)
            null
        }
        if (callToAction == null) {
            adView.getCallToActionView()?.setVisibility(View.INVISIBLE)
        } else {
            adView.getCallToActionView()?.setVisibility(View.VISIBLE)
            (adView.getCallToActionView() as Button?)!!.text = try {
                nativeAdHolder.a.q()
            } catch (e: RemoteException) {
                AdLog.e("", e)
                null
            }
        }

        // Set the icon of the ad.
        if (nativeAdHolder.c == null) {
            adView.getIconView()?.setVisibility(View.GONE)
        } else {
            (adView.getIconView() as ImageView?)!!.setImageDrawable(
                nativeAdHolder.c?.p as Drawable?
            )
            adView.getIconView()?.setVisibility(View.VISIBLE)
        }

        // Set the price of the ad.
        val price = try {
            nativeAdHolder.a.H()
        } catch (e: RemoteException) {
            AdLog.e("", e)
            null
        }
        if (price == null) {
            adView.getPriceView()?.setVisibility(View.INVISIBLE)
        } else {
            adView.getPriceView()?.setVisibility(View.VISIBLE)
            (adView.getPriceView() as TextView?)!!.text = try {
                nativeAdHolder.a.H()
            } catch (e: RemoteException) {
                AdLog.e("", e)
                null
            }
        }

        // Set the store of the ad.
        val store = try {
            nativeAdHolder.a.z()
        } catch (e: RemoteException) {
            AdLog.e("", e)
            null
        }
        if (store == null) {
            adView.getStoreView()?.setVisibility(View.INVISIBLE)
        } else {
            adView.getStoreView()?.setVisibility(View.VISIBLE)
            (adView.getStoreView() as TextView?)!!.text = try {
                nativeAdHolder.a.z()
            } catch (e: RemoteException) {
                AdLog.e("", e)
                null
            }
        }

        // Set the advertiser of the ad.
        val advertiser = try {
            nativeAdHolder.a.n()
        } catch (e: RemoteException) {
            AdLog.e("", e)
            null
        }
        if (advertiser == null) {
            adView.getAdvertiserView()?.setVisibility(View.INVISIBLE)
        } else {
            adView.getAdvertiserView()?.setVisibility(View.VISIBLE)
            (adView.getAdvertiserView() as TextView?)!!.text = try {
                nativeAdHolder.a.n()
            } catch (e: RemoteException) {
                AdLog.e("", e)
                null
            }
        }

        // Assigned only after every asset view is registered and filled in, so the ad is bound to
        // the finished view.
        adView.setNativeAd(nativeAdHolder)

        // Attach video lifecycle callbacks when the ad has video content.
        var videoController: VideoController? = null
        // A null media content means no media at all, so no video controller is taken and no
        // callbacks are attached.
        nativeAdHolder.c()?.let {
            videoController = it.videoController
            val content = it.mediaContentDelegate
            try {
                if (content.d() != null) {
                    it.videoController.setDelegate(content.d())
                }
            } catch (e: RemoteException) {
                AdLog.e("Exception occurred while getting video controller", e)
            }
        }
        videoController?.let {
            var hasVideoContent = false
            // The delegate is read under the controller's own lock; callbacks are attached only
            // when a delegate was actually set above.
            synchronized(it.lock) {
                if (it.delegate != null) {
                    hasVideoContent = true
                }
            }
            if (hasVideoContent) {
                it.setVideoLifecycleCallbacks(VideoStateListener())
            }
        }
    }

    /**
     * Shows the cached exit ad if present, otherwise loads one behind a shimmer; the container is
     * hidden when not applicable or purchased.
     */
    @JvmStatic
    fun showExitNativeAd(
        activity: Activity,
        nativeContainer: FrameLayout,
        isApplicable: Boolean,
    ) {
        if(isApplicable) {
            val sharedPref: SharedPreferences = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            sharedPref.edit()
            if(!sharedPref.getBoolean("PURCHASED", false)) {
                val layoutId = R.layout.native_exit_shimmer
                val layoutId2 = R.layout.native_exit_ad
                // With no cached exit ad, a shimmer is shown and a new load starts; otherwise the
                // cached ad is shown at once.
                if(NativeAdHelper.exitNativeAd == null) {
                    val shimmer =
                        activity.layoutInflater.inflate(layoutId, null) as ShimmerFrameLayout
                    nativeContainer.addView(shimmer)
                    shimmer.startShimmer()

                    val adManager = AdConfig(activity)
                    activity.getSharedPreferences("Translator", Context.MODE_PRIVATE).edit()
                    // The exit ad id comes from AdConfig under the EXIT_NATIVE_AD_ID key.
                    val adId = adManager.getDefaultAdId("EXIT_NATIVE_AD_ID")

                    val builder = AdLoader.Builder(activity, adId)

                    builder.forNativeAd(ShimmerAdLoadedListener(activity, shimmer, nativeContainer, 15))
                    builder.withAdListener(d_2(shimmer, 2, nativeContainer))

                    try {
                        builder.delegate.setNativeAdOptions(g8_2(4, false, -1, false, 1, null, false, 0, 0, false, 0))
                    } catch (e: RemoteException) {
                        AdLog.w("Failed to specify native ad options", e)
                    }
                    val adLoader = builder.build()

                    val adRequestBuilder = AdRequestBuilder()
                    adRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    val adRequest = AdRequest(adRequestBuilder)
                    val context = adLoader.context
                    k7_2.a(context)
                    // Load on the background executor when the flag allows it
                    if (I7_2.c.r() as Boolean) {
                        val flag = k7_2.ka
                        if (AdsConfig.instance.flags.getValue(flag) as Boolean) {
                            AdExecutor.backgroundExecutor.execute(AdLoadRunnable(adLoader, 10, adRequest))
                            return
                        }
                    }
                    try {
                        adLoader.delegate.loadAd(AdRequestConverter.convert(context, adRequest))
                    } catch (e: RemoteException) {
                        AdLog.e("Failed to load ad.", e)
                    }

                }else {
                    // A destroyed or finishing activity gets no view; the cached exit ad is
                    // destroyed (and dropped) instead of being shown in a dead window.
                    if(!activity.isDestroyed && !activity.isFinishing) {
                        val adView = activity.layoutInflater.inflate(layoutId2, null) as NativeAdView
                        // The branch condition has already checked that the cached ad is non-null.
                        populateNativeAdView(NativeAdHelper.exitNativeAd!!, adView)
                        nativeContainer.visibility = View.VISIBLE
                        // Clearing first replaces any shimmer or earlier ad view, so the container
                        // ends up holding only this ad view.
                        nativeContainer.removeAllViews()
                        nativeContainer.addView(adView)
                    } else {
                        NativeAdHelper.exitNativeAd?.destroy()
                        NativeAdHelper.exitNativeAd = null
                    }
                }
            }else {
                nativeContainer.visibility = View.GONE
            }
        }else {
            nativeContainer.visibility = View.GONE
        }

    }
}
