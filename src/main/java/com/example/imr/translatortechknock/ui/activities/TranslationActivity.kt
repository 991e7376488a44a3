/*
 * Translates text on its own screen. onCreate binds the views, requests a native ad, hosts
 * LanguagesFragment and translates the "text" extra at once. The translate button reuses
 * ActivityClickListener, whose non-0/1/2 branch re-runs the request. Both paths end in
 * showTranslationResult, which restores the button, shows the result and appends it to the JSON
 * history in sharePrefs. Voice input comes back through onActivityResult.
 */
package com.example.imr.translatortechknock.ui.activities

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.billing.BaseActivity
import com.bumptech.glide.Glide
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.fragments.LanguagesFragment
import com.example.imr.translatortechknock.utils.translateText
import app.ads.nativead.NativeAdHelper
import kotlinx.coroutines.launch
import app.click.ChangeTextWatcher
import app.click.TranslationClickListener
import app.click.TtsInitListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.select.Elements

class TranslationActivity : BaseActivity() {

    // --- View declarations --- //
    lateinit var btnBackPress: ImageView
    lateinit var fragmentContainer: FrameLayout
    lateinit var tvEnterText: EditText
    lateinit var btnRemoveText: ImageView
    lateinit var btnPaste: ImageView
    lateinit var btnVoiceTranslator: ImageView
    lateinit var btnTranslate: TextView
    lateinit var progressBar: ProgressBar
    lateinit var tvTranslatedText: TextView
    lateinit var btnCopy: ImageView
    lateinit var btnSpeak: ImageView
    lateinit var btnFav: ImageView
    lateinit var btnShare: ImageView

    // --- Other members --- //
    lateinit var textToSpeech: TextToSpeech
    /**
     * Cleared together with the icon by resetFavoriteIcon before each translate-button request.
     */
    var isFavorite = false

    var history: JSONArray = JSONArray()

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * A null result or one with empty text counts as a failure: a short toast is shown, the button
     * is re-enabled and the spinner hidden. A success also reads the input field at this moment
     * and stores that text with the translation.
     */
    fun showTranslationResult(responseBody: Elements?) {
        if (responseBody != null && responseBody.text().isNotEmpty()) {
            btnTranslate.isEnabled = true
            progressBar.visibility = View.INVISIBLE
            tvTranslatedText.text = responseBody.text()
            val enText = tvEnterText.text.toString()
            val translatedText = responseBody.text()
            try {
                var historyArray = JSONArray()
                val historyStr = sharePrefs.storage.getString("HISTORY", "").toString()
                // A missing, empty or "[]" history starts a new array. Unparsable JSON is logged
                // and also starts a new array, so the next write replaces the old stored value.
                if (historyStr != "" && historyStr != "[]") {
                    try {
                        historyArray = JSONArray(historyStr)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                val entry = JSONObject()
                entry.put("sourceLang", languagePrefs.getSourceLanguage())
                entry.put("targetLang", languagePrefs.getTargetLanguage())
                entry.put("text", enText)
                entry.put("translatedText", translatedText)

                // Entries are appended, so the newest is last. For example, a stored array of two
                // entries becomes three after this.
                historyArray.put(entry)

                sharePrefs.editor.putString("HISTORY", historyArray.toString()).apply()
            } catch (e: JSONException) {
                Toast.makeText(this, resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        } else {
            // Handle error - Show appropriate message and reset UI elements
            Toast.makeText(this, resources.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            btnTranslate.isEnabled = true
            progressBar.visibility = View.INVISIBLE
        }
    }

    fun resetFavoriteIcon() {
        isFavorite = false
        Glide.with(this).load(R.drawable.ic_fav).into(btnFav)
    }

    /** Language pair the screen's native ad was last requested for (onCreate makes the first request). */
    private var adLanguagePair: String? = null

    /** Called by LanguagesFragment whenever it shows the language pair: the screen is titled with it. */
    fun setTranslatorPageTitle() {
        title = "${languagePrefs.getSourceLanguageName()} - ${languagePrefs.getTargetLanguageName()}"
    }

    /** Called by LanguagesFragment with the pair: after a change of pair the native ad is requested anew. */
    fun loadTranslationAds() {
        val pair = "${languagePrefs.getSourceLanguageCode()}-${languagePrefs.getTargetLanguageCode()}"
        // The first call only records the pair, because onCreate has already requested an ad. For
        // example, en-es first, then en-fr, triggers one reload; repeating en-fr does nothing.
        if (adLanguagePair != null && adLanguagePair != pair) {
            NativeAdHelper.loadNativeAd(
                this,
                findViewById(R.id.adFrame),
                R.layout.ad_mediumnativelayout,
                R.layout.ad_smallnativelayout,
                getRemoteConfigPrefs().getDefaultAdId(getRemoteConfigPrefs().generalNativeAdId),
                getRemoteConfigPrefs().isAdEnabled(getRemoteConfigPrefs().showTranslationAdKey)
            )
        }
        adLanguagePair = pair
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // Speech is stopped after super.onBackPressed so nothing keeps reading aloud once the
        // screen is closing.
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
        SplashActivity.adController?.showAdIfNeeded(this)
    }

    override fun onDestroy() {
        // The speech engine is released before the activity is torn down. textToSpeech is assigned
        // in onCreate, which must have run for this access to work.
        textToSpeech.shutdown()
        super.onDestroy()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translation)
        val adFrame = findViewById<FrameLayout>(R.id.adFrame)
        val nativeAdId = getRemoteConfigPrefs().getDefaultAdId(
            getRemoteConfigPrefs().generalNativeAdId)
        val isNativeAdEnabled = getRemoteConfigPrefs().isAdEnabled(
            getRemoteConfigPrefs().showTranslationAdKey)

        // adLanguagePair is still null here, so the fragment's first loadTranslationAds call does
        // not request a second ad.
        NativeAdHelper.loadNativeAd(
            this,
            adFrame,
            R.layout.ad_mediumnativelayout,
            R.layout.ad_smallnativelayout,
            nativeAdId, isNativeAdEnabled
        )
        fragmentContainer = findViewById(R.id.fragment_container)
        btnBackPress = findViewById(R.id.btnBackPress)
        tvEnterText = findViewById(R.id.tvEnterText)
        btnRemoveText = findViewById(R.id.btnRemoveText)
        btnPaste = findViewById(R.id.btnPaste)
        btnVoiceTranslator = findViewById(R.id.btnVoiceTranslator)
        btnTranslate = findViewById(R.id.btnTranslate)
        progressBar = findViewById(R.id.progressBar)
        tvTranslatedText = findViewById(R.id.tvTranslatedText)
        btnCopy = findViewById(R.id.btnCopy)
        btnSpeak = findViewById(R.id.btnSpeak)
        btnFav = findViewById(R.id.btnFavorite)
        btnShare = findViewById(R.id.btnShareText)

        textToSpeech = TextToSpeech(this, TtsInitListener(1))

        // When the extra is absent, toString() on null yields the text "null", which is then shown
        // and translated.
        val inputText: String = intent.getStringExtra("text").toString()
        tvEnterText.setText(inputText)

        // Runs once on open, after every view is bound, because the coroutine touches them. The
        // button stays disabled until showTranslationResult runs; leaving the screen cancels it.
        lifecycleScope.launch {
            btnTranslate.isEnabled = false
            progressBar.visibility = View.VISIBLE
            val sourceLang = languagePrefs.getSourceLanguageCode().toString()
            val targetLang = languagePrefs.getTargetLanguageCode().toString()
            val responseBody = translateText(inputText, sourceLang, targetLang)
            showTranslationResult(responseBody)
        }

        // For Urdu and Arabic app languages the back arrow is turned around.
        if (listOf("ur", "ar").contains(languagePrefs.getAppLanguage())) {
            btnBackPress.rotation = 180f
        }

        val languagesFragment = LanguagesFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace leaves a single LanguagesFragment in the container. Once shown, it calls
        // setTranslatorPageTitle and loadTranslationAds.
        fragmentTransaction.replace(R.id.fragment_container, languagesFragment)
        fragmentTransaction.commit()

        // The indices choose each TranslationClickListener action. The translate button uses
        // ActivityClickListener with 3, which falls into that class's TranslationActivity branch.
        btnBackPress.setOnClickListener(TranslationClickListener(this, 0))
        btnRemoveText.setOnClickListener(TranslationClickListener(this, 1))
        btnPaste.setOnClickListener(TranslationClickListener(this, 2))
        btnVoiceTranslator.setOnClickListener(TranslationClickListener(this, 3))
        btnTranslate.setOnClickListener(ActivityClickListener(this, 3))
        btnCopy.setOnClickListener(TranslationClickListener(this, 4))
        btnSpeak.setOnClickListener(TranslationClickListener(this, 5))
        btnFav.setOnClickListener(TranslationClickListener(this, 6))

        btnShare.setOnClickListener(TranslationClickListener(this, 7))

        tvEnterText.addTextChangedListener(ChangeTextWatcher(DEFAULT_FLAG, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The recognizer's best alternative is added after the trimmed current text with one
        // space. For example, "Hi " plus ["a","b"] gives "Hi a". An empty field gives " a".
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // 1001 must match the request code the voice intent was started with. Only the first
            // alternative is kept, and the !! calls require both the data and its results list to
            // be present.
            val result = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val spokenText = StringBuilder()
            for (part in result!!.take(1)) {
                spokenText.append(part)
            }
            tvEnterText.setText(
                "${tvEnterText.text.toString().trim()} ${spokenText.toString().trim()}"
            )
        }
    }
}
