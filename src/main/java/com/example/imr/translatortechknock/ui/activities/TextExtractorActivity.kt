/*
 * Screen showing text extracted from a PDF, with copy, speak, translate, language selection and
 * swap actions. onCreate loads a native ad, binds the views and fills the editable text from the
 * shared MainActivity.extractedPdfText. It then creates a TextToSpeech engine and gives each
 * button a listener carrying an action index. Language labels are read from language preferences
 * in onCreate and again in onResume, so a choice made on another screen shows on return. On back
 * press the shared text is cleared, adController may show an ad and speech is stopped; onDestroy
 * shuts the engine down.
 */
package com.example.imr.translatortechknock.ui.activities

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.billing.BaseActivity
import app.click.ExtractorClickListener
import app.click.TtsInitListener
import com.example.imr.translatortechknock.R
import app.ads.nativead.NativeAdHelper

class TextExtractorActivity : BaseActivity()
{
	companion object
	{
		// Used as action index 0 for the back and source-language listeners, and as the argument
		// to TtsInitListener.
		const val defaultIndex = 0
	}

	lateinit var btnBackPress: ImageView
	lateinit var tvExtractedText: EditText
	lateinit var btnCopy: ImageView
	lateinit var btnSpeak: ImageView
	lateinit var btnTranslate: TextView
	lateinit var tvSourceLanguage: TextView
	lateinit var tvTargetLanguage: TextView
	lateinit var btnSourceLanguage: RelativeLayout
	lateinit var btnTargetLanguage: RelativeLayout
	lateinit var btnSwapLanguages: ImageView
	lateinit var textToSpeech: TextToSpeech

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_text_extractor)

		// The ad unit ID comes from generalNativeAdId, but whether the ad shows is read from the
		// showPdfAdKey setting.
		NativeAdHelper.loadNativeAd(
			this,
			findViewById(R.id.main_banner_ad_container),
			R.layout.fb_native_bigbtn,
			R.layout.gm_native_bigbtn,
			getRemoteConfigPrefs()
				.getDefaultAdId(getRemoteConfigPrefs().generalNativeAdId),
			getRemoteConfigPrefs()
				.isAdEnabled(getRemoteConfigPrefs().showPdfAdKey)
		)

		btnBackPress = findViewById(R.id.text_extractor_back_button)
		tvExtractedText = findViewById(R.id.text_extractor_text)
		btnCopy = findViewById(R.id.btn_copy_text)
		btnSpeak = findViewById(R.id.btn_speak_text)
		btnTranslate = findViewById(R.id.btn_translate_text)

		tvSourceLanguage = findViewById(R.id.extractor_source_language_text)
		tvTargetLanguage = findViewById(R.id.extractor_target_language_text)
		btnSourceLanguage = findViewById(R.id.extractor_source_language_button)
		btnTargetLanguage = findViewById(R.id.extractor_target_language_button)
		btnSwapLanguages = findViewById(R.id.extractor_swap_languages)

		// Extracted text is read from the shared MainActivity.extractedPdfText, which back press
		// clears to null.
		tvExtractedText.setText(MainActivity.extractedPdfText)
		// The engine is created per activity and released in onDestroy; its init result goes to
		// TtsInitListener.
		textToSpeech = TextToSpeech(this, TtsInitListener(defaultIndex))

		btnBackPress.setOnClickListener(
			ExtractorClickListener(
				this,
				defaultIndex
			)
		)

		btnCopy.setOnClickListener(
			ExtractorClickListener(
				this,
				1
			)
		)

		btnTranslate.setOnClickListener(
			ExtractorClickListener(
				this,
				2
			)
		)

		btnSpeak.setOnClickListener(
			ExtractorClickListener(
				this,
				3
			)
		)

		// The two language buttons use TextExtractorClickListener with indices 0 and 1, while the
		// other buttons use ExtractorClickListener with indices 0 to 4.
		btnSourceLanguage.setOnClickListener(
			TextExtractorClickListener(
				this,
				defaultIndex
			)
		)

		btnTargetLanguage.setOnClickListener(
			TextExtractorClickListener(
				this,
				1
			)
		)

		btnSwapLanguages.setOnClickListener(
			ExtractorClickListener(
				this,
				4
			)
		)

		updateLanguageLabels()
	}

	override fun onBackPressed() {
		super.onBackPressed()

		// The shared text is nulled so the next opening of this screen shows only text set after
		// this point.
		MainActivity.extractedPdfText = null

		SplashActivity.adController?.showAdIfNeeded(this)

		// super.onBackPressed has already started finishing the activity, so any speech still
		// playing is stopped here rather than left running.
		if (textToSpeech.isSpeaking) {
			textToSpeech.stop()
		}
	}

	override fun onDestroy() {
		// shutdown releases the engine before the activity is torn down, and it pairs with the
		// engine created in onCreate.
		textToSpeech.shutdown()
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		// Refreshes the labels after returning from a language-picker screen.
		updateLanguageLabels()
	}

	fun updateLanguageLabels() {
		tvSourceLanguage.text = getLanguagePrefs().getSourceLanguageName()
		tvTargetLanguage.text = getLanguagePrefs().getTargetLanguageName()
	}
}
