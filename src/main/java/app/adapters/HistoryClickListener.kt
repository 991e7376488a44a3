/*
 * Handles taps on a history row's text. Each tap opens TranslationActivity with a "text" extra
 * that holds either the entry's source text or its translation, using the adapter's Context to
 * build and start the Intent.
 */
package app.adapters

import android.content.Intent
import android.view.View
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import app.lang.model.RecentModel

class HistoryClickListener(
    private val adapter: HistoryAdapter,
    private val currentItem: RecentModel,
    private val mode: Int
) : View.OnClickListener {

    companion object {
        const val FROM_TEXT = 0
        const val TO_TEXT = 1
    }

    override fun onClick(view: View) {
        when (mode) {
            FROM_TEXT -> {
                val intent = Intent(adapter.context, TranslationActivity::class.java)
                intent.putExtra("text", currentItem.text)
                adapter.context.startActivity(intent)
            }

            else -> {
                // Every mode other than FROM_TEXT lands here, not only TO_TEXT, so any other value
                // sends the translated text.
                val intent = Intent(adapter.context, TranslationActivity::class.java)
                intent.putExtra("text", currentItem.translatedText)
                adapter.context.startActivity(intent)
            }
        }
    }
}
