/*
 * Gathers the ad flow around app launch. setupConfiguration fetches remote settings and hands off
 * to helpers that then request consent, and requestConsent shows the consent form when needed.
 * showSplashAd covers the screen while an app-open ad loads, and loadBannerAd fills a container
 * with a banner. Each entry point takes a callback that lets the caller move on. showSplashAd and
 * loadBannerAd pair that callback with a timeout and a flag so it runs once.
 */
package com.example.imr.translatortechknock.data.ads

import adunits.AdUnitIds
import consent.UmpConsent
import app.prefs.AdConfig

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.utils.hideSystemUi
import com.example.imr.translatortechknock.utils.runDelayed
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object AdUtils {

    /**
     * If UMP consent is required and ads can't yet be requested, consent info is refreshed first.
     * On success the form is shown and receives the callback, and on failure the callback runs
     * directly. Otherwise the flag under umpConsent.key is stored as false and the callback runs
     * at once.
     */
    fun requestConsent(activity: Activity, callback: () -> Unit) {

        val umpConsent = UmpConsent(activity)

        if (umpConsent.requiresUmpConsent()) {

            val params = ConsentRequestParameters.Builder().build()

            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

            if (!consentInformation.canRequestAds()) {
                consentInformation.requestConsentInfoUpdate(
                    activity,
                    params,
                    { umpConsent.showConsentForm(activity, callback) },
                    { callback() }
                )
                // Returning here leaves the callback to the update listeners, so the final
                // callback() below doesn't run a second time.
                return
            }
            umpConsent.editor.putBoolean(umpConsent.key, false).apply()
        }
        callback()
    }

    fun showSplashAd(activity: Activity, callback: () -> Unit) {
        // A translucent, non-cancellable, full-screen dialog with the native fullscreen layout
        // covers the activity while the ad loads, so the screen beneath can't be touched.
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setTitle(null)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.admob_native_fullscreen)
        dialog.window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            val lp = it.attributes
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            it.attributes = lp
            it.setDimAmount(1.0f)
        }
        dialog.show()
        hideSystemUi(dialog.window?.decorView)

        // Continue without an ad if none has arrived after nine seconds
        var outcomePending = true
        // outcomePending lets the first of three outcomes win: this timeout, a load or a load
        // failure. Later ones do nothing, so the callback runs only once.
        runDelayed(9000) {
            if (outcomePending) {
                outcomePending = false;

                val isActive = !(activity.isFinishing ||
                        activity.isDestroyed)

                // Dismissing is skipped once the activity is finishing or destroyed, since its
                // window is going away, but the callback still runs so the caller moves on.
                if (isActive) {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                callback();
            }
        }

        val adRequest = AdRequest.Builder().build()

        AppOpenAd.load(
            activity,
            AdUnitIds.SPLASH_OPEN_UNIT_ID,
            adRequest,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    if (outcomePending) {
                        outcomePending = false
                        if (!activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        // The callback runs right after show is requested, not when the ad is
                        // closed, so the caller's next step proceeds while the ad is on screen.
                        appOpenAd.show(activity)
                        callback()
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (outcomePending) {
                        outcomePending = false
                        if (!activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        callback()
                    }
                }
            }
        )
    }

    fun loadBannerAd(
        activity: Activity,
        adContainerView: FrameLayout,
        adUnitId: String,
        isEnabled: Boolean,
        callback: () -> Unit
    ) {
        // Only enabled requests from non-premium users load a banner. Every other case calls
        // back immediately.
        if (isEnabled) {
            // A missing PURCHASED entry counts as not purchased, so the banner loads by default.
            val prefs = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            prefs.edit()
            if (!prefs.getBoolean("PURCHASED", false)) {
                // The callback fires once: on load or failure, or after 5000 ms if the banner has
                // not answered by then.
                var shouldCallBack = true
                val callbackOnce = { if (shouldCallBack) { shouldCallBack = false; callback() } }
                runDelayed(5000) {
                    callbackOnce()
                }

                // The shimmer is inflated without a parent and placed in the container as a
                // placeholder until the banner answers.
                val shimmerContainer = activity.layoutInflater.inflate(R.layout.bannershimmers, null) as ShimmerFrameLayout
                adContainerView.addView(shimmerContainer)
                shimmerContainer.startShimmer()

                val banner = AdView(activity)
                banner.setAdSize(AdSize.i)
                banner.setAdUnitId(adUnitId)
                val adRequest = AdRequest.Builder().build()
                banner.setAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        shimmerContainer.visibility = View.GONE

                        adContainerView.apply {
                            // Removing every child drops the shimmer placeholder, leaving the
                            // loaded banner as the container's only view.
                            removeAllViews()
                            addView(banner)
                        }
                        callbackOnce()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        shimmerContainer.visibility = View.GONE
                        // On failure the shimmer is only hidden, not removed, so the container
                        // keeps an invisible placeholder and no banner.
                        callbackOnce()
                    }
                })
                banner.loadAd(adRequest)
                // Returning skips the direct callback() below, because the timeout or the listener
                // fires it instead.
                return
            }
        }
        callback()
    }

    /**
     * Copies one remote config value into the ad preferences under the same name. The boolean
     * variant below does the same for flags.
     */
    fun saveStringSetting(name: String, src: FirebaseRemoteConfig, dest: AdConfig) {
        val value = src.getString(name)
        dest.editor.putString(name, value).apply()
    }

    fun saveBooleanSetting(name: String, src: FirebaseRemoteConfig, dest: AdConfig) {
        val value = src.getBoolean(name)
        dest.editor.putBoolean(name, value).apply()
    }

    fun setupConfiguration(activity: Activity, callback: () -> Unit) {

        val adsPrefs = AdConfig(activity)

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of zero and fetch(0L) make every call go to the server rather
        // than reuse values from an earlier fetch.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        val fetchTask = remoteConfig.fetch(0L)
        // Only one of this success listener and the failure listener below runs for the fetch
        // task, so either RemoteConfigApplier or DefaultAdIdLoader continues the flow.
        fetchTask.addOnSuccessListener {
            // The task returned by activate is not awaited. The fetched values are applied by the
            // runnable posted 100 ms later on the main looper.
            remoteConfig.activate()
            val handler = Handler(Looper.getMainLooper())
            // RemoteConfigApplier stores the fetched values, then requests consent.
            val runnable = RemoteConfigApplier(adsPrefs, callback, remoteConfig, activity)

            handler.postDelayed(runnable, 100L)
        }
        // DefaultAdIdLoader fills the ad ids from resources, then requests consent.
        fetchTask.addOnFailureListener(DefaultAdIdLoader(activity, callback))
    }
}
