/*
 * Caches one app-open ad and shows it when the process returns to the foreground, unless PURCHASED
 * is set or the current screen is the splash or the ad's own activity. As an activity lifecycle
 * callback it records the current activity and hides its system bars. On process ON_START it calls
 * showAdIfAvailable, which either starts a load through loadAd or attaches a full-screen callback
 * and posts the show. The load callback, the full-screen callback and the show runnable are each
 * handed this manager.
 */
package com.example.imr.translatortechknock.data.ads

import adunits.AdUnitIds
import app.ads.AppOpenAdRunnable
import callbacks.AppOpenFullScreenCallback
import app.ads.AppOpenAdLoadCallback

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.example.imr.translatortechknock.ApplicationManager
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * The cached ad counts as usable only while it is non-null and its loadTime is under
     * 14,400,000 ms (four hours) old.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * This is set before the show is posted, so a second foreground event in between returns early
     * instead of showing twice.
     */
    var isShowingAd: Boolean = false
    var isLoadingAd = false
    var loadTime: Long = 0
    var currentActivity: Activity? = null
    lateinit var application: ApplicationManager

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val prefs = application.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefs.edit()
        val premium = prefs.getBoolean("PURCHASED", false)
        val activity = currentActivity
        // Premium users and the splash and ad screens get no app-open ad here. showAdIfAvailable
        // repeats these checks itself.
        if (!premium && activity !is SplashActivity && activity !is AdActivity) {
            try {
                showAdIfAvailable(activity!!)
            } catch (e: Exception) {
                showAdIfAvailable(currentActivity!!)
            }
        }
    }

    fun loadAd(context: Context) {
        // Worked example: after an ad loads at time t, a call at t plus three hours returns here,
        // while a call at t plus five hours loads a new ad. A load already in progress also blocks
        // a second request.
        if (isLoadingAd || (appOpenAd != null && Date().time - loadTime < 14400000)) {
            return
        }

        if (!isNetworkAvailable(context)) {
            return
        } else {
            Log.d("AppOpenAdManager", "new Req. gone.")
        }
        // The loading flag is raised before the request, so overlapping calls return early.
        isLoadingAd = true
        Log.d("appopen_ad_log", "On OpenApp Loading...")
        AppOpenAd.load(
            context,
            AdUnitIds.APP_OPEN_UNIT_ID,
            AdManagerAdRequest.Builder().build(),
            AppOpenAdLoadCallback(AdUnitIds.APP_OPEN_UNIT_ID, this)
        )
    }

    /**
     * Returns false when there is no active network or its capabilities can't be read. Otherwise
     * it returns true if any listed transport is present, and satellite is checked only on newer
     * platform versions.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var capabilities: NetworkCapabilities? = null
        val network = connectivityManager.activeNetwork
        if (network != null) {
            capabilities = connectivityManager.getNetworkCapabilities(network)
        }
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB)
            ) {
                result = true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
                    result = true
                }
            }
        }
        return result
    }

    fun showAdIfAvailable(activity: Activity) {

        val prefs = application.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefs.edit()
        val purchased = prefs.getBoolean("PURCHASED", false)
        if (!purchased) {
            if (activity is SplashActivity || activity is AdActivity) return
        } else {
            return
        }
        val callback = { }

        if (isShowingAd) {

            Log.d("AppOpenAdManager", "The app open ad is already showing.")
            return
        }

        val prefs2 = application.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefs2.edit()
        val purchased2 = prefs2.getBoolean("PURCHASED", false)
        if (purchased2) {
            return
        }
        // An ad is only shown while it is younger than four hours
        if (!(appOpenAd != null && Date().time - loadTime < 14400000)) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
            loadAd(activity)
            return
        }
        appOpenAd!!.fullScreenContentCallback =
            AppOpenFullScreenCallback(
                adUnitId = AdUnitIds.APP_OPEN_UNIT_ID,
                appOpenAdManager = this,
                onShowContent = callback,
                activity = activity
            )

        isShowingAd = true

        Log.d("AppOpenAdManager", "Will show ad.")

        // The show runs 100 ms later on a Handler bound to the calling thread's looper, through a
        // runnable given the activity and this manager.
        Handler().postDelayed(AppOpenAdRunnable(activity, this), 100)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps the screen that was active before the ad.
        if (!isShowingAd) {
            currentActivity = activity
            // Android 11 and later hide system bars through WindowInsetsController, while older
            // versions use the immersive-sticky UI flags. In both cases the bars reappear briefly
            // on a swipe.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.apply {
                    hide(WindowInsets.Type.systemBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                        )
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity comparison clears the reference only for the recorded activity, so the
        // manager doesn't keep a destroyed one.
        if (currentActivity === activity) currentActivity = null
    }
}
