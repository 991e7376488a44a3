/*
 * Drives the history screen and the favourites tab end to end under Robolectric. Each test first
 * runs real translations through TranslationActivity, which stores them, and then opens the list
 * screens to check order, deletion, persistence and the empty state. The helpers share the work:
 * translate builds TranslationActivity from an Intent and polls the main looper until a result
 * shows, rows lays out a RecyclerView and reads each row as "source>translation", and tapIcon
 * clicks a row's left icon. The expected newest-first order relies on translate finishing each
 * word before the next one starts.
 */
package com.example.imr.translatortechknock

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.example.imr.translatortechknock.ui.activities.HistoryActivity
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import com.example.imr.translatortechknock.ui.fragments.FavoriteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HistoryFavoritesTest {

    /**
     * Runs queued main-looper tasks, including posted ones due within the next 200 ms of virtual
     * time, so click handlers and adapter updates land before an assertion reads the UI.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Runs before every test, so standin.LocalServer is started with argument 0 ahead of any
     * translate call.
     */
    @Before
    fun server() { standin.LocalServer.start(0) }

    /** Opens the translation screen with [text] as the home input does; waits for the result; optionally taps the heart. */
    private fun translate(text: String, favourite: Boolean = false) {
        val intent = Intent(RuntimeEnvironment.getApplication(), TranslationActivity::class.java).putExtra("text", text)
        val activity = Robolectric.buildActivity(TranslationActivity::class.java, intent).setup().get()
        var tries = 0
        // Polls at most 100 rounds of looper idling plus 100 ms of real sleep, which lets
        // background work on other threads finish, so each word waits about 10 s at most. Nothing
        // fails here if the text never fills; the later list assertions catch it.
        while (activity.tvTranslatedText.text.isEmpty() && tries++ < 100) { idle(); Thread.sleep(100) }
        if (favourite) {
            activity.btnFav.performClick()
            // Glide draws the filled star.
            tries = 0
            // Waits up to 50 rounds for btnFav to receive a drawable after the click, and the
            // assertion fails the test if none ever arrives.
            while (activity.btnFav.drawable == null && tries++ < 50) { idle(); Thread.sleep(100) }
            assertNotNull(activity.btnFav.drawable)
        }
        idle()
    }

    private fun rows(recycler: RecyclerView): List<String> {
        // RecyclerView creates no child views until it is measured and laid out; a 1080x4000 box
        // is tall enough for the three rows these tests add, so childCount matches the item count.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map {
            val row = recycler.getChildAt(it)
            // Joining both texts, as in "dog>perro", lets one list comparison check the source,
            // the translation and the row order together.
            row.findViewById<TextView>(R.id.engLangTxtView).text.toString() + ">" + row.findViewById<TextView>(R.id.languageTxtView).text
        }
    }

    private fun tapIcon(recycler: RecyclerView, row: Int) {
        // Lays the list out again first, so that getChildAt(row) finds a view even right after the
        // adapter changed.
        rows(recycler)
        recycler.getChildAt(row).findViewById<View>(R.id.leftIcon).performClick()
        idle()
    }

    @Test
    fun historyNewestFirstDeleteOneClearAll() {
        // The words are translated as house, cat, dog, so a newest-first list puts dog at index 0
        // and house last.
        listOf("house", "cat", "dog").forEach { translate(it) }
        var history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals(listOf("dog>perro", "cat>gato", "house>casa"), rows(history.recyclerView))
        // Index 1 is cat; only that entry disappears.
        tapIcon(history.recyclerView, 1)
        assertEquals(listOf("dog>perro", "house>casa"), rows(history.recyclerView))
        // A fresh activity re-reads the stored history, which shows the deletion reached storage
        // and not just the adapter.
        history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals(listOf("dog>perro", "house>casa"), rows(history.recyclerView))
        // A row's text opens it on the translation screen.
        history.recyclerView.getChildAt(1).findViewById<View>(R.id.languageTxtView).performClick()
        // Row 1 is house>casa, and the started intent carries the translated word "casa" as its
        // text extra.
        assertEquals("casa", shadowOf(history).nextStartedActivity.getStringExtra("text"))

        // Clear opens an AlertDialog, and history is cleared only after its positive button is
        // pressed; the idle that follows lets the empty-state view update.
        history.btnClearHistory.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(View.VISIBLE, history.tvNoItemFound.visibility)
        // tvNoItemFound is still visible in a new activity, so clearing emptied storage as well as
        // the screen.
        history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, history.tvNoItemFound.visibility)
    }

    @Test
    fun favouriteAndRemove() {
        listOf("house", "cat", "dog").forEach { translate(it, favourite = true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 of the main pager hosts FavoriteFragment; the idle lets the page switch create
        // its view.
        main.viewPager.currentItem = 2
        idle()
        // single() fails if there are zero or several FavoriteFragments, so the list read below is
        // the intended one.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().single()
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.rv_history)
        assertEquals(listOf("dog>perro", "cat>gato", "house>casa"), rows(recycler))
        // Removing one keeps the others in their order.
        tapIcon(recycler, 0)
        assertEquals(listOf("cat>gato", "house>casa"), rows(recycler))
        // After dog is gone the list is cat, house; removing index 1 (house) and then index 0
        // (cat) empties it, which must show tvNoItemFound.
        tapIcon(recycler, 1)
        tapIcon(recycler, 0)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.tvNoItemFound).visibility)
    }
}
