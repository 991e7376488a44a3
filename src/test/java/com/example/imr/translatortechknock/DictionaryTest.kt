/*
 * Runs word look-ups on the main screen's dictionary page against the local server, which is
 * started once for the class. Each search types the word, taps search and polls until the progress
 * bar goes away. The tests then check the list of meanings, the speak button, the not-found toast
 * and a search started from the speech recognizer.
 */
package com.example.imr.translatortechknock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import app.adapters.TranslationAdapter
import com.example.imr.translatortechknock.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import translator.TranslateFragment
import java.time.Duration

/** J7 dictionary look-up on the main screen's dictionary page, through the dictionary-API stand-in. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    companion object {
        /**
         * Started once for all the tests in the class.
         */
        @BeforeClass @JvmStatic fun server() { standin.LocalServer.start(0) }
    }

    private lateinit var main: MainActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Swipes the main pager until the dictionary page is shown. */
    private fun dictionaryPage(): TranslateFragment {
        // Kept in main so the mic test can reach its started activities. Each page is shown in
        // turn, and the first resumed TranslateFragment is returned.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (page in 0 until main.viewPager.adapter!!.itemCount) {
            main.viewPager.currentItem = page
            idle()
            main.supportFragmentManager.fragments.filterIsInstance<TranslateFragment>()
                .firstOrNull { it.isResumed }?.let { return it }
        }
        throw AssertionError("no dictionary page")
    }

    private fun search(f: TranslateFragment, word: String) {
        f.tvEnterText.setText(word)
        f.btnSearch.performClick()
        awaitAnswer(f)
    }

    private fun awaitAnswer(f: TranslateFragment) {
        // Up to 200 rounds of a 300 ms idle and a 50 ms sleep; on timeout it returns quietly and
        // leaves the assertions to fail.
        repeat(200) {
            idle()
            if (f.progressBar.visibility != View.VISIBLE) return
            Thread.sleep(50)
        }
    }

    @Test
    fun knownWordListsSpeakableMeanings() {
        val f = dictionaryPage()
        search(f, "house")
        assertEquals(View.VISIBLE, f.recyclerView.visibility)
        assertTrue(f.items.size > 1)
        // Layout makes the recycler create its first row.
        f.recyclerView.measure(0, 0)
        f.recyclerView.layout(0, 0, 1000, 3000)
        val row = f.recyclerView.getChildAt(0)
        val meaning = row.findViewById<TextView>(R.id.tv_description).text.toString()
        assertTrue(meaning, meaning.contains("dwelling"))
        row.findViewById<View>(R.id.iv_speak).performClick()
        // The speak button reads out that row's description through the adapter's speech object.
        assertEquals(meaning, shadowOf((f.recyclerView.adapter as TranslationAdapter).speech).lastSpokenText)
    }

    @Test
    fun unknownWordGivesMessageAndSpokenWordIsLookedUp() {
        val f = dictionaryPage()
        search(f, "qwxzvb")
        assertEquals(f.getString(R.string.no_item_found), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, f.recyclerView.visibility)

        f.btnMic.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // The first candidate, tree, is put in the box and searched; three is ignored.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("tree", "three")))
        awaitAnswer(f)
        assertEquals("tree", f.tvEnterText.text.toString())
        assertTrue(f.items.first().toString().contains("woody plant"))
    }
}
