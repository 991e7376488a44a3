/*
 * Hosts two full-screen dialogs, and the constructor called picks which one is built and shown.
 * The one-argument constructor shows a paywall that cannot be cancelled: it loads an interstitial
 * into interstitialAd, fills the lifetime and monthly prices from stored strings and gives each
 * button a PaywallClickListener built from this instance and a number. The three-argument
 * constructor shows a searchable, cancelable language list with a native ad. A tap saves the
 * language as source or target through languagePref, calls onSelected and dismisses. Both
 * constructors call show themselves.
 */
package com.example.imr.translatortechknock.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LanguageAdapter
import app.ads.nativead.AdConfig
import app.ads.nativead.InAppAdLoader
import app.ads.nativead.NativeAdHelper
import app.dispatch2.BillingHelper
import app.paywall.PaywallClickListener
import app.translate.LanguageColors
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.utils.hideSystemUi
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.measurement.M1_2

class LanguagesDialog {

    /**
     * The paywall constructor sets this to true and the picker constructor copies its argument.
     * The selection listener reads the constructor parameter of the same name, not this field.
     */
    private var isSourceLanguage = false
    lateinit var dialog: Dialog
    private lateinit var btnClose: ImageView
    private lateinit var searchEditText: EditText
    /**
     * Only the picker constructor sets adapter, languagePref, recyclerView, searchEditText and
     * onSelected. Reading them on a paywall instance throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LanguageAdapter
    private lateinit var languagePref: M1_2

    lateinit var activity: Activity
    private lateinit var recyclerView: RecyclerView

    /**
     * Only the paywall constructor sets billingHelper, the two plan rows and btnBuyPremium. On a
     * picker instance they stay uninitialized.
     */
    lateinit var billingHelper: BillingHelper

    lateinit var btnLifetime: RelativeLayout
    lateinit var btnMonthly: RelativeLayout
    private lateinit var btnBuyPremium: TextView

    private lateinit var onSelected: () -> Unit
    /**
     * Assigned only in the loadInterstitial callback, so it can still be null while the paywall is
     * already on screen.
     */
    var interstitialAd: InterstitialAd? = null

    /** The plan the buy button purchases: monthly once its row is tapped, else lifetime. */
    var isMonthlySelected = false

    constructor(activity: Activity) {
        this.activity = activity
        this.billingHelper = BillingHelper(activity)
        this.isSourceLanguage = true

        dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }

        dialog.setTitle(null)
        // Back presses and outside touches do not close the paywall, so leaving it depends on the
        // click listeners set below.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_in_app)
        dialog.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            val params = attributes
            // The fullscreen and no-limits flags are ORed into the current flags, so flags already
            // on the window stay set.
            params.flags = params.flags or
                    (WindowManager.LayoutParams.FLAG_FULLSCREEN or
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            attributes = params
            // Full dim over the activity, with the dialog_background color behind the content.
            setDimAmount(1f)
            setBackgroundDrawableResource(R.color.dialog_background)
        }

        val adUnitId = AdConfig.interstitialAdId
        val prefs = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefs.edit()
        val adPrefs = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        adPrefs.edit()
        // The interstitial flag falls back to true when nothing is stored.
        InAppAdLoader.loadInterstitial(
            activity,
            adUnitId,
            adPrefs.getBoolean("SHOW_IN_APP_INTERSTITIAL_AD", true)
        ) { loader ->
            interstitialAd = loader
        }

        btnLifetime = dialog.findViewById<RelativeLayout>(R.id.layoutLifetime)
        btnMonthly = dialog.findViewById<RelativeLayout>(R.id.layoutMonthly)
        btnClose = dialog.findViewById<ImageView>(R.id.languageClose)
        btnBuyPremium = dialog.findViewById<TextView>(R.id.btnBuy)

        val tvLifetimePrice = dialog.findViewById<TextView>(R.id.tvLifetimePrice)
        val prefsLifetime = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefsLifetime.edit()
        // With no stored LIFETIME_PRICE the row shows "$4.99/". The monthly row below falls back
        // to "$1.99/" the same way.
        val lifetimePrice = prefsLifetime.getString("LIFETIME_PRICE", "$4.99/")
        tvLifetimePrice.text = lifetimePrice

        val tvMonthlyPrice = dialog.findViewById<TextView>(R.id.tvMonthlyPrice)
        val prefsMonthly = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefsMonthly.edit()
        val monthlyPrice = prefsMonthly.getString("MONTHLY_PRICE", "$1.99/")
        tvMonthlyPrice.text = monthlyPrice

        // Each clickable view gets its own PaywallClickListener with this dialog object and a
        // distinct number from 0 to 5. Nothing here branches on the number; the listener receives
        // it.
        dialog.findViewById<TextView>(R.id.tvPrivacyPolicy)
            .setOnClickListener(PaywallClickListener(this, 1))
        dialog.findViewById<TextView>(R.id.tvTermsOfUse)
            .setOnClickListener(PaywallClickListener(this, 0))
        btnClose.setOnClickListener(PaywallClickListener(this, 2))
        btnLifetime.setOnClickListener(PaywallClickListener(this, 4))
        btnMonthly.setOnClickListener(PaywallClickListener(this, 3))
        btnBuyPremium.setOnClickListener(PaywallClickListener(this, 5))

        dialog.show()

        hideSystemUi(dialog.window?.decorView)

    }

    /**
     * Picker constructor; the isSourceLanguage argument decides which pair of languagePref calls
     * stores the tapped language.
     */
    constructor(activity: Activity, isSourceLanguage: Boolean, onSelected: () -> Unit) {
        this.activity = activity
        this.isSourceLanguage = isSourceLanguage
        this.onSelected = onSelected

        dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setTitle(null)
        // Unlike the paywall, this dialog closes on back press or an outside touch without calling
        // onSelected.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_language)
        dialog.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            val params = attributes
            params.flags = params.flags or
                    (WindowManager.LayoutParams.FLAG_FULLSCREEN or
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            attributes = params
            setDimAmount(1f)
            setBackgroundDrawableResource(R.color.dialog_background)
        }

        // Built with the same arguments as in the camera picker.
        languagePref = M1_2(activity, 5)

        recyclerView = dialog.findViewById<RecyclerView>(R.id.languageRecyclerView)
            .apply {
                layoutManager = GridLayoutManager(activity, 1)
            }

        searchEditText = dialog.findViewById<EditText>(R.id.languageSearch)

        btnClose = dialog.findViewById<ImageView>(R.id.languageClose)

        // Dark colors here, while the camera picker uses light ones; the source/target flag is
        // passed to the adapter as well.
        adapter = LanguageAdapter(LanguageColors.getDarkColors(), languagePref, isSourceLanguage,false)
            .also {
                recyclerView.adapter = it
            }

        val adLayout = dialog.findViewById<FrameLayout>(R.id.adLayout)
        val prefs = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefs.edit()
        val adPrefs = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        adPrefs.edit()
        NativeAdHelper.showExitNativeAd(activity, adLayout, adPrefs.getBoolean(
            "SHOW_TRANSLATION_LANGUAGE_AD", true))

        // The lambda captures the constructor parameter. For the source, the name goes to Q and
        // the code to R; otherwise they go to S and T. Both calls finish before onSelected runs
        // and the dialog is dismissed.
        adapter.selectionListener = { itemLanguageModel ->

            val selectedLangCode = itemLanguageModel.code
            val selectedLangName = itemLanguageModel.name
            if (isSourceLanguage) {
                languagePref.Q(selectedLangName)
                languagePref.R(selectedLangCode)
            } else {
                languagePref.S(selectedLangName)
                languagePref.T(selectedLangCode)
            }
            onSelected()
            dialog.dismiss()
        }
        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // Each text change filters the adapter with the whole current query.
        searchEditText.doOnTextChanged { text, _, _, _ ->
            adapter.filterLanguages(text.toString())
        }
        dialog.show()
        // The decor view comes through a nullable window, so hideSystemUi receives null if there
        // is no window.
        hideSystemUi(dialog.window?.decorView)

    }

}
