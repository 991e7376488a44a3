/*
 * Each click first reads the translation shown on screen, so copy, speak, favourite and share all
 * act on what the user sees. The blank check skips speaking, favouriting and sharing when nothing
 * is translated. Voice input hands control to the system recognizer, and the text comes back
 * through the activity's result. Favourites are read, changed and written back whole as a single
 * JSON string in the shared preferences.
 */
package app.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import com.example.imr.translatortechknock.utils.copyToClipboard
import com.example.imr.translatortechknock.utils.pasteFromClipboard
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * The translation screen's buttons by kind: 0 back, 1 clear the input, 2 paste, 3 voice input
 * (result under request 1001), 4 copy the translation, 5 speak it, 6 add to / remove from
 * favourites, 7 share it.
 */
class TranslationClickListener(private val activity: TranslationActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val translated = activity.tvTranslatedText.text.toString()
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> activity.tvEnterText.setText("")
            2 -> pasteFromClipboard(activity, activity.tvEnterText)
            3 -> try {
                // The source code is both the recognition language and the preferred one, so
                // speech is read in the language being translated from.
                val code = activity.languagePrefs.getSourceLanguageCode().toString()
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.packageName)
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, code)
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, code)
                }
                activity.startActivityForResult(speechIntent, 1001)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, activity.getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
            }
            4 -> copyToClipboard(activity, translated)
            5 -> if (translated.isNotBlank()) {
                // The translation is spoken in the target language. QUEUE_FLUSH cuts off any
                // speech still playing.
                activity.textToSpeech.language = Locale(activity.languagePrefs.getTargetLanguageCode().toString())
                activity.textToSpeech.speak(translated, TextToSpeech.QUEUE_FLUSH, null, null)
            }
            6 -> if (translated.isNotBlank()) toggleFavorite(translated)
            else -> if (translated.isNotBlank()) {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, translated)
                    type = "text/plain"
                }
                // The chooser has no title and lets the user pick the receiving app on each share.
                activity.startActivity(Intent.createChooser(sendIntent, null))
            }
        }
    }

    /** Favourites are the "FAVORITE" JSON array, in the same entry shape as the history. */
    private fun toggleFavorite(translated: String) {
        val prefs = activity.sharePrefs
        val text = activity.tvEnterText.text.toString()
        // A missing key gives "", which leaves the favourites array empty.
        val stored = prefs.preferences.getString("FAVORITE", "").orEmpty()
        var favorites = JSONArray()
        try {
            // An unparsable stored value is logged, and the list starts empty.
            if (stored.isNotEmpty()) favorites = JSONArray(stored)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // isFavorite decides whether this tap removes the entry or adds it.
        if (activity.isFavorite) {
            val kept = JSONArray()
            for (i in 0 until favorites.length()) {
                // Elements that are not JSON objects are skipped, so they are left out of the
                // array written back.
                val entry = favorites.optJSONObject(i) ?: continue
                // An entry is kept unless both its text and its translation match. With two
                // identical saved pairs, both are removed.
                if (entry.optString("text") != text || entry.optString("translatedText") != translated) kept.put(entry)
            }
            prefs.editor.putString("FAVORITE", kept.toString()).apply()
            activity.resetFavoriteIcon()
        } else {
            val entry = JSONObject()
            // The language pair is stored with each entry, next to the text and its translation.
            entry.put("sourceLang", activity.languagePrefs.getSourceLanguage())
            entry.put("targetLang", activity.languagePrefs.getTargetLanguage())
            entry.put("text", text)
            entry.put("translatedText", translated)
            favorites.put(entry)
            prefs.editor.putString("FAVORITE", favorites.toString()).apply()
            // Marking the pair as a favourite means the next tap takes the removal path. The
            // filled icon shows that state.
            activity.isFavorite = true
            Glide.with(activity).load(R.drawable.ic_fav_filled).into(activity.btnFav)
        }
    }
}
