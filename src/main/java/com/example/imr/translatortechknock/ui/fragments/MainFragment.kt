package com.example.imr.translatortechknock.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import app.ads.nativead.InAppAdLoader
import app.ads.nativead.NativeAdHelper
import app.billing.BaseFragment
import com.example.imr.translatortechknock.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import translator.MainClickListener
import app.ads.nativead.AdConfig

/**
 * The home (translator) page: the language pair, the text to translate, and the paste, mic,
 * camera, PDF and premium buttons (translator.MainClickListener modes 0-6).
 */
class MainFragment : BaseFragment() {

    /** The loaded translate interstitial, shown after a translation starts. */
    var translateInterstitial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    lateinit var tvEnterText: EditText
    /** The "free try" badge of the PDF button, shown while the free PDF read is unused. */
    lateinit var tvFreTrail: TextView
    private lateinit var tvSourceLanguage: TextView
    private lateinit var tvTargetLanguage: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        tvSourceLanguage = view.findViewById(R.id.tvSourceLanguage)
        tvTargetLanguage = view.findViewById(R.id.tvTargetLanguage)
        tvEnterText = view.findViewById(R.id.tvEnterText)
        tvFreTrail = view.findViewById(R.id.tvFreTrail)

        view.findViewById<View>(R.id.btn_source_language).setOnClickListener(MainButtonListener(this, 0))
        view.findViewById<View>(R.id.btn_target_language).setOnClickListener(MainButtonListener(this, 1))
        val buttons = intArrayOf(
            R.id.btn_swap_languages, R.id.btnPaste, R.id.btnCamera, R.id.btnPdf,
            R.id.btnMic, R.id.btnTranslate, R.id.btnPremium
        )
        buttons.forEachIndexed { mode, id -> view.findViewById<View>(id).setOnClickListener(MainClickListener(this, mode)) }
        // The premium button is hidden for purchasers, as in the drawer.
        if (getSharePrefs().preferences.getBoolean("PURCHASED", false)) view.findViewById<View>(R.id.btnPremium).visibility = View.GONE

        val remote = getRemoteConfigPrefs()
        NativeAdHelper.loadNativeAd(
            requireActivity(), view.findViewById<FrameLayout>(R.id.nativeAdContainer),
            R.layout.ad_native_small, R.layout.ad_native_small_mediun,
            remote.getDefaultAdId(remote.mainNativeAdId), remote.isAdEnabled(remote.showMainAdKey)
        )
        updateLanguageLabels()
        return view
    }

    override fun onResume() {
        super.onResume()
        updateLanguageLabels()
        val prefs = getSharePrefs().preferences
        tvFreTrail.visibility =
            if (!prefs.getBoolean("PURCHASED", false) && prefs.getBoolean(getSharePrefs().session, true)) View.VISIBLE
            else View.GONE
        // A shown interstitial can't be shown again, so a fresh one is asked for on each return.
        val remote = getRemoteConfigPrefs()
        InAppAdLoader.loadInterstitial(
            requireActivity(), AdConfig.interstitialAdId,
            remote.isAdEnabled(remote.showTranslateInterstitialAdKey)
        ) { ad -> if (ad != null) MainFragmentAdLoaderCallback(this).invoke(ad) }
    }

    fun updateLanguageLabels() {
        tvSourceLanguage.text = getLanguagePrefs().getSourceLanguageName()
        tvTargetLanguage.text = getLanguagePrefs().getTargetLanguageName()
    }

    /** Runs once the reward ad is watched: the PDF picker opens. */
    fun onTranslate() = MainFragmentRewardAction(this).invoke()

    /** Lets the user pick a PDF; its text is then read by loadPdf. */
    fun openPdfPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("application/pdf")
        try {
            startActivityForResult(intent, PDF_REQUEST)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    override fun s(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            SPEECH_REQUEST -> {
                val spoken = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).orEmpty().take(1).joinToString("")
                tvEnterText.setText("${tvEnterText.text.toString().trim()} ${spoken.trim()}".trim())
            }
            PDF_REQUEST -> {
                val uri = data.data ?: return
                CoroutineScope(Dispatchers.Main).launch {
                    val path = copyToCache(uri)
                    if (path != null) {
                        loadPdf(path)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /** The picked document copied to a cache file (loadPdf reads a file path), or null. */
    private fun copyToCache(uri: Uri): String? = try {
        val file = File(requireContext().cacheDir, "picked.pdf")
        requireContext().contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file.absolutePath
    } catch (e: Exception) {
        null
    }

    companion object {
        const val SPEECH_REQUEST = 1001
        const val PDF_REQUEST = 1002
    }
}
