/*
 * Drawer menu screen. It loads a native ad, decides whether to show the premium button, and sends
 * each menu row to DrawerClickListener under its own kind number. Both ad settings are read from
 * the prefs object using keys RemoteConfigApplier passes to AdUtils. The premium button stays
 * visible only for a user who has not purchased while the in-app setting is enabled.
 */
package com.example.imr.translatortechknock.ui.activities

import app.ads.nativead.NativeAdHelper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.billing.BaseActivity
import app.click.DrawerClickListener
import com.example.imr.translatortechknock.R

class DrawerActivity : BaseActivity() {
    lateinit var drawerLanguages: LinearLayout
    lateinit var drawerHistory: LinearLayout
    lateinit var btnGoPremiumDrawer: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawer)

        NativeAdHelper.loadNativeAd(
            this,
            findViewById(R.id.adFrameLayout),
            R.layout.ad_layout,
            R.layout.ad_shimmer,
            remoteConfigPrefs.getDefaultAdId(remoteConfigPrefs.mainNativeAdId),
            remoteConfigPrefs.isAdEnabled(remoteConfigPrefs.showDrawerAdKey)
        )

        btnGoPremiumDrawer = findViewById(R.id.btnGoPremiumDrawer)
        val drawerFeedback = findViewById<LinearLayout>(R.id.drawer_feedback)
        drawerHistory = findViewById(R.id.drawer_history)
        drawerLanguages = findViewById(R.id.drawer_languages)

        // PURCHASED true hides the button. If not purchased, a disabled in-app setting also hides
        // it. Otherwise the button keeps the visibility the layout gives it.
        if (sharePrefs.prefs.getBoolean("PURCHASED", false)) {
            btnGoPremiumDrawer.visibility = View.GONE
        } else {
            if (!remoteConfigPrefs.isAdEnabled(remoteConfigPrefs.showInAppAdKey)) {
                btnGoPremiumDrawer.visibility = View.GONE
            }
        }

        // Kinds run 0 through 7 with one per view: premium 0, history 1, languages 2, rate 3, back
        // 4, share 5, more apps 6, privacy 7.
        btnGoPremiumDrawer.setOnClickListener(
            DrawerClickListener(this, 0)
        )

        drawerHistory.setOnClickListener(
            DrawerClickListener(this, 1)
        )

        drawerLanguages.setOnClickListener(
            DrawerClickListener(this, 2)
        )

        findViewById<LinearLayout>(R.id.drawer_moreApps).setOnClickListener(
            DrawerClickListener(this, 6)
        )

        findViewById<ImageView>(R.id.btnBackPress).setOnClickListener(
            DrawerClickListener(this, 4)
        )

        findViewById<LinearLayout>(R.id.drawer_share).setOnClickListener(
            DrawerClickListener(this, 5)
        )

        findViewById<LinearLayout>(R.id.drawer_rateus).setOnClickListener(
            DrawerClickListener(this, 3)
        )

        findViewById<LinearLayout>(R.id.drawer_privacyPolicy).setOnClickListener(
            DrawerClickListener(this, 7)
        )
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
