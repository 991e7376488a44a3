/*
 * Splash screen that waits for either a purchase check or ad setup before the user can continue.
 * In onCreate, a stored "PURCHASED" flag means no ads are loaded and a TaskDispatcher is posted to
 * run after 2000 ms. Otherwise it sets up the ad configuration, initializes Mobile Ads, waits 1000
 * ms and then loads the splash banner. The banner's completion callback hides the no-ads text and
 * the spinner and reveals the Get Started button. navigateToNextScreen picks the next activity
 * from the "NEW_USER" preference and finishes the splash. The companion's adController is shared
 * with later screens, which call showAdIfNeeded on it.
 */
package com.example.imr.translatortechknock.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.billing.BaseActivity
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.data.ads.AdUtils
import com.example.imr.translatortechknock.utils.runDelayed
import com.google.android.gms.ads.MobileAds
import app.core.MultiHolder
import app.dispatch.TaskDispatcher
import app.ads.nativead.AdConfig

class SplashActivity : BaseActivity() {

	companion object {
		/**
		 * Replaced with a new MultiHolder on every onCreate, and read by other activities through
		 * the companion after this one has finished.
		 */
		var adController: MultiHolder? = null
		var interstitialCounter: Long = 1
		var isAdShown = false
	}

	lateinit var btnGetStarted: TextView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_splash)
		adController = MultiHolder(28, false)

		btnGetStarted = findViewById(R.id.btn_get_started)

		// Purchased users skip all ad setup, but the splash still waits 2000 ms before
		// TaskDispatcher runs with code 4.
		if ((getSharePrefs().preferences as SharedPreferences).getBoolean("PURCHASED", false)) {
			Handler(Looper.getMainLooper()).postDelayed(
				TaskDispatcher(4, this),
				2000
			)
		} else {
			AdUtils.setupConfiguration(this) {
				MobileAds.initialize(this) {}

				runDelayed(1000) {
					AdUtils.loadBannerAd(
						this,
						findViewById(R.id.main_banner_ad_container),
						AdConfig.splashBannerAdId,
						AdConfig.showSplashBannerAd
					) {
						// This runs as the banner-load completion, so on the ad path the Get
						// Started button is shown only once the banner call reports back.
						findViewById<TextView>(R.id.tv_no_ads).visibility = View.GONE
						findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
						btnGetStarted.visibility = View.VISIBLE
					}
				}
			}
		}

		btnGetStarted.setOnClickListener(ActivityClickListener(this, 2))
	}

	@SuppressLint("MissingSuperCall")
	override fun onBackPressed() {
		// Disabled splash screen back button
	}

	fun navigateToNextScreen() {
		val intent: Intent?
		val key: String?

		if (getSharePrefs().preferences.getBoolean("NEW_USER", true)) {
			intent = Intent(this, AppLanguageActivity::class.java)
			key = "fromSplash"
		} else {
			intent = Intent(this, MainActivity::class.java)
			key = "showInApp"
		}

		intent.putExtra(key, true)
		startActivity(intent)
		// Finishing removes the splash from the back stack, so pressing back on the next screen
		// does not return here.
		finish()
	}
}
