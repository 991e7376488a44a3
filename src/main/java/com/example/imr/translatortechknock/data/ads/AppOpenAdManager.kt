/*
 * Tracks the activity most recently started or resumed and keeps it until that same activity is
 * destroyed. It also observes process ON_START events through onStart.
 */
package com.example.imr.translatortechknock.data.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppOpenAdManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears the field, so destroying an older activity doesn't drop
        // the reference to a newer one.
        if (this.activity == activity){
            this.activity = null
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Set by onActivityStarted and onActivityResumed. It is null before any activity starts and
     * after the tracked one is destroyed.
     */
    var activity: Activity? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // No context is ever set for this manager, so reading the preferences always fails.
        val context: Context? = null
        val prefs = context!!.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefs.edit()
        throw NullPointerException()
    }
}
