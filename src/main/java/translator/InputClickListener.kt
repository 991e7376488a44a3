/*
 * Handles the translate screen's input buttons, chosen by mode: 0 pastes the clipboard into the
 * text field, 1 starts free-form speech recognition with no language extra, and any other value
 * runs the fragment's search. Speech results come back to the fragment under request code 10,
 * which its onActivityResult reads to fill the field and look up the word.
 */
package translator

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.utils.pasteFromClipboard

class InputClickListener(
    val fragment: TranslateFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> pasteFromClipboard(
                fragment.K(),
                fragment.tvEnterText
            )

            1 -> try {
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now")
                    putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, fragment.J().packageName)
                }
                // The value 10 must match the check in TranslateFragment.onActivityResult, or the
                // recognized text is ignored.
                fragment.startActivityForResult(
                    speechIntent,
                    10
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    fragment.K(),
                    fragment.l().getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> fragment.performSearch()
        }
    }
}
