/*
 * Lets the user pick an app language from a two-column grid of eight flags, with the saved
 * language shown selected. While the grid is built, it starts loading a native ad and an
 * interstitial. On the first entry while SplashActivity.isAdShown is still false, it may also ask
 * the app-open manager to load. Taps update selectedLanguage through the adapter callback. Apply
 * is handed to MultiActionClickListener kind 0. navigateNext, which back press also calls, opens
 * onboarding or the main screen depending on the launch extra.
 */
package com.example.imr.translatortechknock.ui.activities

import app.adapters.TranslationAdapter
import app.ads.nativead.AdConfig
import app.ads.nativead.InAppAdLoader
import app.ads.nativead.NativeAdHelper
import com.google.android.gms.ads.interstitial.InterstitialAd
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BaseActivity
import app.click.MultiActionClickListener
import com.example.imr.translatortechknock.ApplicationManager
import com.example.imr.translatortechknock.R
import app.lang.model.AppLanguageModel

class AppLanguageActivity : BaseActivity() {
    lateinit var recyclerView: RecyclerView
    lateinit var btnApply: TextView

    /**
     * Stays null until the InAppAdLoader callback delivers an ad. If navigation happens before
     * then, no interstitial is shown.
     */
    var loadedAd: InterstitialAd? = null
    /**
     * Starts as the saved language (the row shown selected) and is replaced by the adapter's
     * selection callback when a language is tapped.
     */
    var selectedLanguage: String = "en"
    val languageItems = ArrayList<AppLanguageModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.example.imr.translatortechknock.R.layout.activity_app_language)

        NativeAdHelper.loadNativeAd(
            this,
            findViewById(com.example.imr.translatortechknock.R.id.adFrameLayout),
            com.example.imr.translatortechknock.R.layout.ad_layout,
            com.example.imr.translatortechknock.R.layout.ad_shimmer,
            AdConfig.languageNativeAdId,
            AdConfig.showNativeLanguageAd
        )

        InAppAdLoader.load(this, AdConfig.interstitialAdId, AdConfig.showInterstitialLanguageAd) {
            loadedAd = it
        }

        // SplashActivity.isAdShown is shared static state. Setting it here means later entries
        // skip this block. It is set even when showOpenAd is false, so no load is requested for as
        // long as the flag stays true.
        if (!SplashActivity.isAdShown) {
            SplashActivity.isAdShown = true
            if (AdConfig.showOpenAd) {
                // The !! throws if the application instance is null. The ?. skips the load when
                // appOpenManager is null.
                ApplicationManager.instance!!.appOpenManager?.loadAd(ApplicationManager.instance!!)
            }
        }

        btnApply = findViewById(R.id.btnApply)

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        val languages = ArrayList<AppLanguageModel>()
        languages.add(AppLanguageModel("Arabic", "ar", getDrawable(R.drawable.ic_flag_arabic)!!, false))
        languages.add(AppLanguageModel("English", "en", getDrawable(R.drawable.ic_flag_english)!!, true))
        languages.add(AppLanguageModel("French", "fr", getDrawable(R.drawable.ic_flag_french)!!, false))
        languages.add(AppLanguageModel("German", "de", getDrawable(R.drawable.ic_flag_german)!!, false))
        languages.add(AppLanguageModel("Hindi", "hi", getDrawable(R.drawable.ic_flag_hindi)!!, false))
        languages.add(AppLanguageModel("Malay", "ms", getDrawable(R.drawable.ic_flag_malay)!!, false))
        languages.add(AppLanguageModel("Portuguese", "pt", getDrawable(R.drawable.ic_flag_portuguese)!!, false))
        languages.add(AppLanguageModel("Spanish", "es", getDrawable(R.drawable.ic_flag_spanish)!!, false))

        // Mark the language currently saved in the preferences as selected
        for (i in languages.indices) {
            languageItems.add(
                AppLanguageModel(
                    languages[i].language,
                    languages[i].localCode,
                    languages[i].flagImage,
                    languagePrefs.language == languages[i].localCode
                )
            )
        }

        // Starting from the saved code means Apply without a tap keeps the current language.
        selectedLanguage = languagePrefs.language
        val adapter = TranslationAdapter(this, languageItems)
        recyclerView.adapter = adapter
        adapter.selectionCallback = { language ->
            selectedLanguage = language
        }

        btnApply.setOnClickListener(MultiActionClickListener(0, this))
    }

    fun navigateNext() {
        // The extra defaults to true, so a launch without it goes to onboarding. Only an explicit
        // false goes to MainActivity, with showInApp set to false.
        val intent = if (intent.getBooleanExtra("fromSplash", true)) {
            Intent(this, OnBoardingActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java).apply {
                putExtra("showInApp", false)
            }
        }
        startActivity(intent)
        // The ad is shown after the next screen is started but before finish(), while this
        // activity can still host it.
        loadedAd?.show(this)
        finish()
    }

    /**
     * Back skips super. Instead of just closing, it moves forward through navigateNext, and
     * nothing here stores selectedLanguage.
     */
    override fun onBackPressed() {
        navigateNext()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
