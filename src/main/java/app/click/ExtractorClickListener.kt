/*
 * Each click is handled by the kind fixed when the listener was built. The shown text and the
 * shared language preferences are read fresh on every click, so each action uses the current text
 * and pair. Any kind above 3 falls through to the swap branch.
 */
package app.click

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import com.example.imr.translatortechknock.ui.activities.TextExtractorActivity
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import com.example.imr.translatortechknock.utils.checkConnectionAndHideKeyboard
import com.example.imr.translatortechknock.utils.copyToClipboard
import java.util.Locale

/**
 * The PDF text screen's buttons by kind: 0 back, 1 copy the text, 2 translate it (opens the
 * translation screen with it), 3 speak it in the source language, 4 swap source and target.
 */
class ExtractorClickListener(private val activity: TextExtractorActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val text = activity.tvExtractedText.text.toString()
        val prefs = activity.languagePrefs
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> copyToClipboard(activity, text)
            // The translation screen is started only when checkConnectionAndHideKeyboard returns
            // true for this text.
            2 -> if (checkConnectionAndHideKeyboard(activity, text)) {
                activity.startActivity(Intent(activity, TranslationActivity::class.java).putExtra("text", text))
            }
            3 -> if (text.isNotBlank()) {
                // The voice is set from the current source code on every speak, so a swap made
                // just before is heard at once.
                activity.textToSpeech.language = Locale(prefs.getSourceLanguageCode().toString())
                activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
            else -> {
                // Both source values are saved before being overwritten, or they would be lost.
                // For example, en/English to fr/French becomes fr/French to en/English.
                val sourceName = prefs.getSourceLanguageName()
                val sourceCode = prefs.getSourceLanguageCode().toString()
                prefs.setSourceName(prefs.getTargetLanguageName())
                prefs.setSourceCode(prefs.getTargetLanguageCode().toString())
                prefs.setTargetName(sourceName)
                prefs.setTargetCode(sourceCode)
                // The labels are redrawn because the preferences changed underneath them.
                activity.updateLanguageLabels()
            }
        }
    }
}
