/*
 * Sets up process-wide services at startup: it stores itself in the companion instance, connects
 * billing, wires an AppOpenManager into activity and process lifecycle callbacks, and configures
 * Firebase messaging and crash reporting. The appOpenManager field and the companion instance give
 * other code access to these objects.
 */
package com.example.imr.translatortechknock

import app.dispatch2.BillingHelper

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.imr.translatortechknock.data.ads.AppOpenManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

class ApplicationManager : Application() {

    var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        // This is assigned first because later steps, such as
        // FirebaseApp.initializeApp(instance!!), read the companion field and would throw if it
        // were still null.
        instance = this

        // The helper gets a BillingClient wired to its own purchaseListener and stored in its
        // client. Once setup finishes, setPremiumFromBillingStore runs whatever the result code
        // is, and a disconnect is ignored without reconnecting.
        BillingHelper(this).apply {

            val storeClient = BillingClient.newBuilder(this@ApplicationManager)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build()

            client = storeClient
            storeClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    setPremiumFromBillingStore()
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
        BillingHelper(this).apply {

            val storeClient = BillingClient.newBuilder(this@ApplicationManager)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build()

            client = storeClient
            storeClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    setPremiumFromBillingStore()
                }

                override fun onBillingServiceDisconnected() {}
            })
        }

        appOpenManager = AppOpenManager()
        // The application must be set before registration, because the lateinit property is read
        // as soon as the process reaches ON_START.
        appOpenManager!!.application = this
        registerActivityLifecycleCallbacks(appOpenManager)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager!!)

        FirebaseMessaging
            .getInstance()
            .subscribeToTopic(packageName)

        FirebaseApp.initializeApp(instance!!)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    companion object {

        var instance: ApplicationManager? = null
    }
}
