/*
 * Runs text translation against standin.LocalServer, which is started once for the class. The
 * server's translate() gives the expected output for a text and language pair, so assertions
 * compare with the server's own answer instead of fixed strings. The tests cover the hand-off from
 * home to TranslationActivity and its history, the translate button's input checks, the language
 * picker's search, choice, swap and view re-creation, and voice input with spoken output. Results
 * arrive off the main thread, so waitFor polls before asserting.
 */
package com.example.imr.translatortechknock

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LanguageAdapter
import app.lang.model.LanguagesModel
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J6 text translation through the translate-page stand-in, and J16 speech out on its screen. */
@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { standin.LocalServer.start(0) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Up to 200 rounds of idling the looper, checking and sleeping 50 ms. It returns at the first
     * success and quietly on timeout, leaving the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * History is a JSON array string under "HISTORY". The "[]" default makes a missing key read as
     * an empty array.
     */
    private fun history(a: TranslationActivity) = JSONArray(a.sharePrefs.storage.getString("HISTORY", "[]"))

    private fun open(text: String): TranslationActivity {
        // The "text" extra fills the input, and the tests then wait for its translation.
        val intent = Intent(RuntimeEnvironment.getApplication(), TranslationActivity::class.java).putExtra("text", text)
        return Robolectric.buildActivity(TranslationActivity::class.java, intent).setup().get()
    }

    @Test
    fun homeTextIsTranslatedAndKeptInHistory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<EditText>(R.id.tvEnterText).setText("morning friend")
        main.findViewById<View>(R.id.btnTranslate).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TranslationActivity::class.java.name, started.component!!.className)

        val a = Robolectric.buildActivity(TranslationActivity::class.java, started).setup().get()
        waitFor { a.tvTranslatedText.text.isNotEmpty() }
        // Expects English to Spanish as the languages in effect by default.
        val expected = standin.LocalServer.translate("morning friend", "en", "es")
        assertEquals(expected, a.tvTranslatedText.text.toString())
        val entry = history(a).getJSONObject(0)
        assertEquals("morning friend", entry.getString("text"))
        assertEquals(expected, entry.getString("translatedText"))

        // A second line and an "&" reach the page whole.
        a.tvEnterText.setText("bread & butter\ngood night")
        a.btnTranslate.performClick()
        // Waits on the history length because the translated text is already non-empty from the
        // first run.
        waitFor { history(a).length() == 2 }
        // The page's text puts a space for the line break.
        assertEquals(standin.LocalServer.translate("bread & butter good night", "en", "es"), a.tvTranslatedText.text.toString())
        // History keeps the input as typed, line break included.
        assertEquals("bread & butter\ngood night", history(a).getJSONObject(1).getString("text"))
    }

    @Test
    fun translateButtonChecksTheInput() {
        val a = open("hello")
        waitFor { a.tvTranslatedText.text.isNotEmpty() }
        val messages = mutableListOf<String>()
        fun press(text: String) {
            a.tvEnterText.setText(text)
            a.btnTranslate.performClick()
            idle()
            // Records the latest toast after each press, so the list holds the messages in press
            // order.
            messages += ShadowToast.getTextOfLatestToast().toString()
        }
        press("")
        press("a#b")
        val cm = a.getSystemService(ConnectivityManager::class.java)
        // With no capabilities on the active network, the app sees no connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        press("hello")
        assertEquals(listOf(R.string.noText, R.string.specialChar, R.string.noConnection).map { a.getString(it) }, messages)
        // Only the translation made on opening was stored. None of the three refused presses added
        // to history.
        assertEquals(1, history(a).length())
    }

    @Test
    fun languagePickerSearchesPicksAndSwaps() {
        val a = open("hello")
        a.findViewById<View>(R.id.btn_source_language).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.languageRecyclerView)
        val search = dialog.findViewById<EditText>(R.id.languageSearch)
        // The full count is kept to check that clearing the search restores every language.
        val all = list.adapter!!.itemCount
        search.setText("fren")
        idle()
        assertEquals(1, list.adapter!!.itemCount)
        search.setText("")
        idle()
        assertEquals(all, list.adapter!!.itemCount)
        search.setText("fren")
        idle()
        // Without a measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The first row is the only match for "fren".
        list.getChildAt(0).performClick()
        idle()
        val source = a.findViewById<TextView>(R.id.tvSourceLanguage)
        val target = a.findViewById<TextView>(R.id.tvTargetLanguage)
        assertEquals("French" to "fr", source.text.toString() to a.languagePrefs.getSourceLanguageCode())

        a.findViewById<View>(R.id.btn_swap_languages).performClick()
        idle()
        assertEquals("Spanish" to "es", source.text.toString() to a.languagePrefs.getSourceLanguageCode())
        assertEquals("French" to "fr", target.text.toString() to a.languagePrefs.getTargetLanguageCode())

        // The languages bar's view is made again (as on a back-stack return) and still works.
        val bar = a.supportFragmentManager.fragments.single()
        // Detaching and attaching with commitNow destroys and recreates the fragment's view at
        // once.
        a.supportFragmentManager.beginTransaction().detach(bar).commitNow()
        a.supportFragmentManager.beginTransaction().attach(bar).commitNow()
        assertEquals("Spanish", a.findViewById<TextView>(R.id.tvSourceLanguage).text.toString())

        // Filtering never empties the list it is given.
        val given = arrayListOf(LanguagesModel("French", "fr", "#0055A4"), LanguagesModel("German", "de", "#000000"))
        (list.adapter as LanguageAdapter).filter("", given)
        (list.adapter as LanguageAdapter).filter("fren", given)
        // The adapter shows the one match while the list it was handed still holds both entries.
        assertEquals(1 to 2, list.adapter!!.itemCount to given.size)
    }

    @Test
    fun voiceInputIsAddedAndResultIsSpokenInTargetLanguage() {
        val a = open("good")
        waitFor { a.tvTranslatedText.text.isNotEmpty() }
        a.btnVoiceTranslator.performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // Two recognition results are offered. Only the first is used.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("morning", "mourning")))
        // The result is added after the existing text with a space between.
        assertEquals("good morning", a.tvEnterText.text.toString())

        a.btnSpeak.performClick()
        val tts = shadowOf(a.textToSpeech)
        assertEquals(a.tvTranslatedText.text.toString(), tts.lastSpokenText)
        // Speech uses the target language code.
        assertEquals("es", tts.currentLanguage.language)
    }
}
