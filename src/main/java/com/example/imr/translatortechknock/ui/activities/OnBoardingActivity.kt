/*
 * Runs the first-launch walkthrough. It marks the user as no longer new and shows the onboarding
 * fragments in a CustomViewPager with a dots indicator and a native ad. It also preloads an
 * interstitial into interstitialAd. Page changes and the next button are handled by
 * OnboardingStepListener and MultiActionClickListener. Back skips the rest: it opens MainActivity
 * without the in-app dialog, shows the interstitial if one has loaded, and finishes.
 */
package com.example.imr.translatortechknock.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import adapters.OnboardingPagerAdapter
import app.ads.nativead.AdConfig
import app.ads.nativead.InAppAdLoader
import app.ads.nativead.NativeAdHelper
import app.billing.BaseActivity
import app.click.MultiActionClickListener
import app.ui.OnboardingStepListener
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.utils.CustomViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.google.android.gms.ads.interstitial.InterstitialAd

class OnBoardingActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var viewPager: CustomViewPager
    lateinit var btnNext: TextView
    lateinit var skipButton: TextView
    lateinit var nativeAdContainer: FrameLayout
    lateinit var dotsIndicator: DotsIndicator
    /**
     * Set by the loader callback in onCreate and null until it arrives, so an early back shows no
     * ad.
     */
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        // set new user to false
        sharePrefs.editor.putBoolean("NEW_USER", false).apply()

        viewPager = findViewById(R.id.viewPager)
        btnNext= findViewById(R.id.btnNext)
        dotsIndicator = findViewById(R.id.dotsIndicator)
        skipButton = findViewById(R.id.skipButton)
        nativeAdContainer = findViewById(R.id.nativeAdContainer)


        // Load native ad
        NativeAdHelper.loadNativeAd(this, nativeAdContainer, R.layout.ad_native_small, R.layout.ad_native_small_mediun,
            AdConfig.onboardingNativeAdId,
            AdConfig.showNativeOnboardingAd
        )


        // Create an instance of the ViewPager adapter
        val adapter = OnboardingPagerAdapter(this, supportFragmentManager)
        // The dots indicator is attached only after the adapter is set, because it reads its pages
        // from the pager's adapter.
        viewPager.adapter = adapter

        // Attach the dots indicator to the ViewPager
        dotsIndicator.setViewPager(viewPager)

        // The step listener is given this activity so it can react as the user moves between
        // pages.
        viewPager.addOnPageChangeListener(OnboardingStepListener(1, this))

        InAppAdLoader.loadInterstitial(this, AdConfig.interstitialAdId, AdConfig.showInterstitialOnboardingAd) {
            interstitialAd = it
        }

        btnNext.setOnClickListener(MultiActionClickListener(1, this))

    }


    /**
     * super.onBackPressed is not called. The explicit finish below ends the screen, so the
     * walkthrough is never returned to.
     */
    override fun onBackPressed() {
        val intent = Intent(this@OnBoardingActivity, MainActivity::class.java)
        intent.putExtra("showInApp", false)
        startActivity(intent)
        // Runs after startActivity and before finish, and only when an interstitial has loaded.
        interstitialAd?.show(this) // Show the ad
        finish()
    }
}
