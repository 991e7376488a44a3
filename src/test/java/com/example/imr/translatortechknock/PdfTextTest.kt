/*
 * Checks the home screen's PDF button in two cases. While the free try is unused, the button opens
 * the document picker, and a two-page PDF written on the fly with PDFBox ends up as text on
 * TextExtractorActivity, which can pass it on to TranslationActivity. Once the try is used, a
 * reward dialog comes first, and a premium flag skips it. home() builds MainActivity, clears the
 * start-up request from the started-activity records and returns the one MainFragment. This way
 * each test's first read sees only what its own clicks started.
 */
package com.example.imr.translatortechknock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.TextExtractorActivity
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import com.example.imr.translatortechknock.ui.fragments.MainFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** J10: the home PDF button, its gate, and the picked PDF's text on the extractor screen. */
@RunWith(RobolectricTestRunner::class)
class PdfTextTest {

    /**
     * Kept short because it is called again and again inside polling loops.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun home(): Pair<MainActivity, MainFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The notifications permission request made on start
        while (shadowOf(main).nextStartedActivityForResult != null) shadowOf(main).nextStartedActivity
        // single() throws unless exactly one MainFragment is attached.
        return main to main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    private fun pdf(vararg pages: String): Uri {
        // The temporary file is removed when the test JVM exits.
        val file = File.createTempFile("doc", ".pdf").apply { deleteOnExit() }
        PDDocument().use { doc ->
            for (text in pages) {
                // Adds one page per string, in order.
                val page = PDPage().also { doc.addPage(it) }
                PDPageContentStream(doc, page).use {
                    // Helvetica 14 pt, placed 72 pt from the left and 700 pt up from the bottom,
                    // since PDF coordinates start at the bottom-left corner.
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 14f); it.newLineAtOffset(72f, 700f)
                    it.showText(text); it.endText()
                }
            }
            doc.save(file)
        }
        // The file URI is what the picker's result hands back below.
        return Uri.fromFile(file)
    }

    @Test
    fun twoPagePdfReachesExtractorScreen() {
        val (main, home) = home()
        // The free-try label shows while the try is unused.
        assertEquals(View.VISIBLE, home.tvFreTrail.visibility)
        home.requireView().findViewById<View>(R.id.btnPdf).performClick()
        // Keeps the request so its intent can be answered with a result.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(main).nextStartedActivity.action)
        // Delivers RESULT_OK with the PDF's URI to the request's callback, as if the picker had
        // returned it.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().setData(pdf("First page words", "Second page words")))
        var opened: Intent? = null
        var tries = 0
        // Text extraction finishes off the main thread, so this polls up to 100 times. Each round
        // runs posted main-looper work, waits 50 ms of real time and checks for a started
        // activity.
        while (opened == null && tries++ < 100) { idle(); Thread.sleep(50); opened = shadowOf(main).nextStartedActivity }
        // The label is hidden once the free try has been spent.
        assertEquals(View.GONE, home.tvFreTrail.visibility)

        val extractor = Robolectric.buildActivity(TextExtractorActivity::class.java, opened).setup().get()
        val text = extractor.findViewById<EditText>(R.id.text_extractor_text).text.toString()
        // The text itself is passed as the failure message, so a failed run shows what was
        // extracted.
        assertTrue(text, text.contains("First page words") && text.contains("Second page words"))
        val source = extractor.findViewById<TextView>(R.id.extractor_source_language_text)
        val target = extractor.findViewById<TextView>(R.id.extractor_target_language_text)
        // Captures both labels before the swap to compare against afterwards.
        val pair = source.text.toString() to target.text.toString()
        extractor.findViewById<View>(R.id.extractor_swap_languages).performClick()
        assertEquals(pair.second to pair.first, source.text.toString() to target.text.toString())
        extractor.findViewById<View>(R.id.btn_translate_text).performClick()
        val translate = shadowOf(extractor).nextStartedActivity
        assertEquals(TranslationActivity::class.java.name, translate.component!!.className)
        // The text extra carries the extracted text, including the second page's words.
        assertTrue(translate.getStringExtra("text")!!.contains("Second page words"))
    }

    /** Once the free try is used the button offers the reward dialog, whose watched ad leads to the picker; a premium user gets the picker. */
    @Test
    fun pdfGateOnceFreeTryIsUsed() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Translator", Context.MODE_PRIVATE)
        // commit() writes synchronously before the activity is built, so the fragment sees the
        // free try as already used.
        prefs.edit().putBoolean("PDF_TRAIL", false).commit()
        val (main, home) = home()
        val button = home.requireView().findViewById<View>(R.id.btnPdf)
        button.performClick()
        // Before an ad has been watched, no picker request is made.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        // The watch-ad text sits on the view with id menu_reward_cancel.
        val watchAd = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.menu_reward_cancel)
        assertEquals(main.getString(R.string.watch_ad), watchAd.text.toString())
        watchAd.performClick()
        // Lets the reward flow's posted callbacks run so the picker request is recorded.
        idle()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(main).nextStartedActivityForResult.intent.action)

        // Set after the fragment exists. The next click still goes straight to the picker, so the
        // flag is read when the button is pressed.
        prefs.edit().putBoolean("PURCHASED", true).commit()
        button.performClick()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(main).nextStartedActivityForResult.intent.action)
    }
}
