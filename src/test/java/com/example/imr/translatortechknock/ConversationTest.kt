/*
 * Exercises the main screen's conversation page. Each mic starts a speech-recognizer request,
 * which the test answers. The translated message must then appear on the right side, be spoken
 * aloud and survive a fresh activity. Translations come back asynchronously from the local server
 * started in setUp, so the helper polls in real time as well as idling the looper. Deleting
 * messages and the toast shown when no recognizer exists are checked too.
 */
package com.example.imr.translatortechknock

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.fragments.ConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.junit.Before
import org.junit.Assert.assertTrue
import android.content.Context
import com.google.android.gms.ads.AdView
import prefs.TranslatorPrefs
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConversationTest {

    /**
     * Each idle moves the main looper on by 200 ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** The main screen's conversation page, reached by swiping the pager on. */
    private fun open(): Pair<ActivityController<MainActivity>, ConversationFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Pager index 3 is the conversation page; single() fails if there is no
        // ConversationFragment or more than one.
        controller.get().viewPager.currentItem = 3
        idle()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        return controller to fragment
    }

    /** Taps a mic and answers the recognizer with [said]; waits for the translated row. */
    private fun speak(activity: MainActivity, fragment: ConversationFragment, mic: Int, said: String): String? {
        // The row count before the tap tells when the new row has arrived.
        val before = fragment.conversations.size
        fragment.requireView().findViewById<View>(mic).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // Two candidates are given, and the expected rows show that only the first is used: house,
        // not un house.
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said, "un $said"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        var tries = 0
        // Waits at most 100 rounds of an idle plus a 100 ms sleep so the reply can arrive off the
        // main thread; on timeout it carries on and the row asserts fail.
        while (fragment.conversations.size == before && tries++ < 100) { idle(); Thread.sleep(100) }
        idle()
        // Returns the language tag the mic asked the recognizer for: en-EN for the source and
        // fr-FR for the target in this setup.
        return request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
    }

    private fun rows(fragment: ConversationFragment): List<String> {
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.conversationRecycler)
        // Measuring and laying out at 1080 by 4000 makes the recycler create its rows. View type 0
        // becomes L and anything else R, giving strings such as L:house>maison.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map {
            val row = recycler.getChildAt(it)
            val side = if (recycler.getChildViewHolder(row).itemViewType == 0) "L" else "R"
            side + ":" + row.findViewById<TextView>(R.id.tv_sender_source).text + ">" +
                row.findViewById<TextView>(R.id.tv_sender_target).text
        }
    }

    @Before
    fun setUp() {
        standin.LocalServer.start(0)
        // Both languages are made available so text-to-speech can speak either side; setting only
        // the target leaves the source at its default English, en.
        listOf("en", "fr").forEach { ShadowTextToSpeech.addLanguageAvailability(Locale(it)) }
        // The pair the user last chose: English and French.
        RuntimeEnvironment.getApplication().getSharedPreferences("Translator", Context.MODE_PRIVATE).edit()
            .putString(TranslatorPrefs.TARGET_NAME, "French").putString(TranslatorPrefs.TARGET_CODE, "fr").commit()
    }

    @Test
    fun turnEachWayIsTranslatedStoredAndKept() {
        val (controller, fragment) = open()
        val activity = controller.get()
        assertEquals(View.VISIBLE, fragment.tvNoConversationFound.visibility)
        // The left mic listens in the source language and its message sits on the left; the right one the other way.
        assertEquals("en-EN", speak(activity, fragment, R.id.btnReceiverMic, "house"))
        assertEquals(listOf("L:house>maison"), rows(fragment))
        // The spoken text is the target side of the newest row.
        assertEquals("maison", shadowOf(fragment.textToSpeech).lastSpokenText)
        assertEquals("fr-FR", speak(activity, fragment, R.id.btnSenderMic, "chat"))
        assertEquals(listOf("L:house>maison", "R:chat>cat"), rows(fragment))
        assertEquals(View.GONE, fragment.tvNoConversationFound.visibility)
        // The banner replaced its shimmer.
        val banner = fragment.requireView().findViewById<ViewGroup>(R.id.adFrameConversation)
        assertTrue(banner.getChildAt(0) is AdView)

        // After the activity is destroyed, a new one must rebuild both rows, so they come from
        // storage and not from memory.
        controller.pause().stop().destroy()
        assertEquals(listOf("L:house>maison", "R:chat>cat"), rows(open().second))
    }

    @Test
    fun deletedMessagesStayDeleted() {
        val (controller, fragment) = open()
        speak(controller.get(), fragment, R.id.btnReceiverMic, "house")
        speak(controller.get(), fragment, R.id.btnSenderMic, "chat")
        delete(fragment, 1) // added in this session
        assertEquals(listOf("L:house>maison"), rows(fragment))
        controller.pause().stop().destroy()
        val again = open().second
        assertEquals(listOf("L:house>maison"), rows(again))
        delete(again, 0) // loaded from the table
        assertEquals(View.VISIBLE, again.tvNoConversationFound.visibility)
        // A third screen finds no rows, so the second delete was stored as well.
        assertEquals(emptyList<String>(), rows(open().second))
    }

    @Test
    fun micWithoutRecognizerShowsMessage() {
        val (_, fragment) = open()
        // With activity checking on, starting the recognizer intent fails because nothing handles
        // it, and the fragment answers with the speech_not_supported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        fragment.requireView().findViewById<View>(R.id.btnSenderMic).performClick()
        assertEquals(fragment.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast())
    }

    /** Long-presses a message and picks "delete" from its options. */
    private fun delete(fragment: ConversationFragment, row: Int) {
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.conversationRecycler)
        // Calling rows first lays the recycler out so that getChildAt finds the row; option index
        // 2 of the dialog is delete.
        rows(fragment)
        recycler.getChildAt(row).findViewById<View>(R.id.iv_you).performLongClick()
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(2)
        idle()
    }
}
