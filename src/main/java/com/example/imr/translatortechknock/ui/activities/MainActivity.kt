/*
 * Hosts a ViewPager2 whose selected page drives the checked bottom-navigation item and the title.
 * Back steps to the first page before it offers a fullscreen exit dialog with a native ad. On
 * creation it can open LanguagesDialog and loads the app-open ad at most once per process, guarded
 * by SplashActivity.isAdShown. It then builds a billing client with firstListener as the purchases
 * listener, starts its connection, and asks for notification permission on API 33 and up.
 */
package com.example.imr.translatortechknock.ui.activities

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import adapters.MainPagerAdapter
import app.ads.nativead.AdConfig
import app.ads.nativead.NativeAdHelper
import app.billing.BaseActivity
import callbacks.DictionaryCallback
import app.click.DialogDismissListener
import app.click.MainClickListener
import app.click.PurchaseListener
import com.example.imr.translatortechknock.ApplicationManager
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog
import com.example.imr.translatortechknock.utils.hideSystemUi
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Held in the companion, so it outlives any single MainActivity and is reachable without
         * an instance.
         */
        var extractedPdfText: String? = null
    }

    /**
     * Each listener is bound to this activity with its own code; firstListener is the one
     * registered with the billing client below.
     */
    val thirdListener = PurchaseListener(this, 2)
    val secondListener = PurchaseListener(this, 1)
    val firstListener = PurchaseListener(this, 0)


    var pendingFlag = false
    lateinit var viewPager: ViewPager2
    lateinit var btnDrawer: ImageView
    lateinit var titleText: TextView
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: com.android.billingclient.api.BillingClient

    lateinit var bottomNavigationView: BottomNavigationView


    // Exit dialog
    override fun onBackPressed() {
        // From any page but the first, back only returns to page 0, so the exit dialog appears
        // only from the first page.
        if (viewPager.currentItem != 0) {
            viewPager.currentItem = 0
        } else {

            // The translucent no-title theme, the MATCH_PARENT size and the fullscreen flags make
            // the dialog cover the whole screen; a dim of 1.0 fully darkens what lies behind.
            val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            dialog.setTitle(null)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.dialog_exist_ctz)
            val window = dialog.window
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                val params = window.attributes
                // The OR adds to the window's existing flags and keeps them.
                params.flags = params.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.attributes = params
                window.setDimAmount(1.0f)
            }
            val tvYes = dialog.findViewById<TextView>(R.id.btnYes)
            val tvNo = dialog.findViewById<TextView>(R.id.btnNO)
            val nativeAdContainer = dialog.findViewById<FrameLayout>(R.id.exitNativeAdContainer)
            val btnRateNow = dialog.findViewById<RelativeLayout>(R.id.btnRateNow)

            // The container is asserted non-null, while the buttons below use safe calls, so a
            // missing button only goes without a listener.
            NativeAdHelper.showExitNativeAd(
                this@MainActivity,
                nativeAdContainer!!,
                remoteConfigPrefs.isAdEnabled(remoteConfigPrefs.showExitAdKey)
            )

            tvYes?.setOnClickListener(DialogDismissListener(dialog, 0))
            btnRateNow?.setOnClickListener(DialogDismissListener(dialog, 1))
            tvNo?.setOnClickListener(MainClickListener(this, 1))
            dialog.show()
            // Applied to the dialog's own decor view after show(), apart from the activity's
            // window.
            hideSystemUi(dialog.window?.decorView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewPager = findViewById(R.id.viewPager)
        bottomNavigationView = findViewById(R.id.bottomNavigationView)
        btnDrawer = findViewById(R.id.btnDrawer)
        titleText = findViewById(R.id.titleText)
        // Defaults to false, so LanguagesDialog opens only when a caller passes true.
        if (intent.getBooleanExtra("showInApp", false)) {
            LanguagesDialog(this)
        }
        // Check if the ad has already been shown
        if (!SplashActivity.isAdShown) {
            // Mark the ad as shown
            SplashActivity.isAdShown = true;
            // isAdShown is set before this check, so even with open ads disabled no later
            // MainActivity in this process tries again.
            if (AdConfig.showOpenAd) {
                val appOpenManager = ApplicationManager.instance!!.appOpenManager
                if (appOpenManager != null) {
                    appOpenManager.loadAd(ApplicationManager.instance!!)
                }
            }
        }
        // onPageSelected keeps the bottom navigation and the title in step with swipes; a position
        // outside the three constants leaves both unchanged.
        viewPager.adapter = MainPagerAdapter(this)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                if (position == MainPagerAdapter.POSITION_Home) {
                    bottomNavigationView.menu.getItem(MainPagerAdapter.POSITION_Home).setChecked(true)
                    titleText.setText(R.string.translator)
                } else if (position == MainPagerAdapter.POSITION_RECENT) {
                    bottomNavigationView.menu.getItem(MainPagerAdapter.POSITION_RECENT).setChecked(true)
                    titleText.setText(R.string.recent)
                } else if (position == MainPagerAdapter.POSITION_FAVORITE) {
                    bottomNavigationView.menu.getItem(MainPagerAdapter.POSITION_FAVORITE).setChecked(true)
                    titleText.setText(R.string.favorites)
                }
            }
        })


        // Taps on the bottom navigation go to the PurchaseListener with code 3.
        bottomNavigationView.setOnItemSelectedListener(PurchaseListener(this, 3))
        btnDrawer.setOnClickListener(MainClickListener(this, 0))


        val config = com.android.billingclient.api.BillingClient.newBuilder(this)
        if (firstListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        // firstListener becomes the purchases-updated listener; pending purchases are enabled
        // either way.
        billingClient = if (firstListener != null) {
            config.setListener(firstListener).enablePendingPurchases().build()
        } else {
            config.enablePendingPurchases().build()
        }
        // The connection is asynchronous; its setup result goes to DictionaryCallback with code 2.
        billingClient.startConnection(DictionaryCallback(2, this))
        // POST_NOTIFICATIONS needs a runtime grant only from API 33 on, so the request is made only
        // when not yet granted.
        if (!(
                    android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU ||
                            ContextCompat.checkSelfPermission(
                                this,
                                "android.permission.POST_NOTIFICATIONS"
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    )
        ) {
            // The outcome comes back through onRequestPermissionsResult with request code 100001.
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                100001
            )
        }

    }


}
