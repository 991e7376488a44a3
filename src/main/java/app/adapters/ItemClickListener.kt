/*
 * Handles taps on a translation row's copy, speak and translate controls, using the mode set at
 * construction to pick the action. It reads the row's text from the holder when the tap happens,
 * not when the listener is made. The two-argument constructor always means copy mode.
 */
package app.adapters

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import com.example.imr.translatortechknock.utils.copyToClipboard

internal class ItemClickListener : View.OnClickListener {

    private val mode : Int
    private val adapter : TranslationAdapter
    private val holder : DictionaryViewHolder

    constructor(adapter : TranslationAdapter, holder: DictionaryViewHolder) {
        this.mode = CLICK_TYPE_COPY
        this.adapter = adapter
        this.holder = holder
    }

    constructor(holder: DictionaryViewHolder, adapter: TranslationAdapter, mode: Int) {
        this.mode = mode
        this.adapter = adapter
        this.holder = holder
    }

    override fun onClick(v: View) {

        // Read on every click, so the listener follows whatever the holder shows after being
        // rebound.
        val content = holder.contentText.text.toString()

        when (mode) {
            CLICK_TYPE_COPY -> {
                copyToClipboard(adapter.activity, content)
            }
            CLICK_TYPE_SPEAK -> {
                // Speak and translate trim the text and do nothing when it is blank; copy uses the
                // untrimmed text.
                val text = content.trim()
                if (text.isNotEmpty()) {
                    // speech is created only by TranslationAdapter's dictionary constructor, and
                    // that mode is the one that attaches this listener.
                    adapter.speech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            }
            else -> {
                val text = content.trim()
                if (text.isNotEmpty()) {
                    val activity = adapter.activity
                    val intent = Intent(activity, TranslationActivity::class.java)
                    intent.putExtra("text", text)
                    activity.startActivity(intent)
                }
            }
        }

    }

    companion object {
        const val CLICK_TYPE_COPY = 0
        const val CLICK_TYPE_SPEAK = 1
        const val CLICK_TYPE_TRANSLATE = 2
    }

}
