/*
 * Handles clicks on the conversation screen, with the constructor's mode choosing the action: 0
 * and 1 start free-form speech recognition in the source or target language, 2 asks for
 * confirmation before clearing, and any other value swaps the two languages. The speech modes pass
 * request codes taken from the fragment: senderRequestCode for mode 0 and receiverRequestCode for
 * mode 1. Language codes and names are read from and written back to the fragment's language
 * prefs. The labels are refreshed only after all four values are written.
 */
package translator

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import app.click.CancelListener
import app.click.DialogConfirmListener
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.example.imr.translatortechknock.ui.fragments.ConversationFragment
import java.util.Locale

/**
 * The mode is read on every click and never changes, so each button needs its own instance built
 * with the matching value.
 */
class FragmentClickListener(
    val fragment: ConversationFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Any exception, including no installed speech recognizer, shows the not-supported
                // toast.
                try {
                    val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now")
                    speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, fragment.K().packageName)
                    // When the source code is null, both language extras are left out of the
                    // intent.
                    val speechLang = fragment.getLanguagePrefs().getFromLanguageCode()
                    if (speechLang != null) {
                        val upperLang = speechLang.uppercase(Locale.ROOT)
                        // A code of "en" is sent as "en-EN"; Locale.ROOT keeps the upper half the
                        // same on every device locale.
                        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "$speechLang-$upperLang")
                        // The preference extra gets the bare code, while EXTRA_LANGUAGE gets the
                        // paired form.
                        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, speechLang)
                    }
                    // The recognizer's result returns to the fragment under senderRequestCode.
                    fragment.startActivityForResult(speechIntent, fragment.senderRequestCode)
                } catch (e: Exception) {
                    Toast.makeText(fragment.K(), fragment.l().getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
                }
            }

            // With no recognizer installed, the not-supported toast is shown.
            1 -> {
                val receiverIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                receiverIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                receiverIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now")
                receiverIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, fragment.K().packageName)
                // This is the same setup as mode 0, but it uses the target language code.
                val receiverLang = fragment.getLanguagePrefs().getToLanguageCode()
                if (receiverLang != null) {
                    val upperLang = receiverLang.uppercase(Locale.ROOT)
                    receiverIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "$receiverLang-$upperLang")
                    receiverIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, receiverLang)
                }
                // Only the launch is guarded, and only against ActivityNotFoundException;
                // exceptions from the prefs calls above are not caught here, unlike in mode 0.
                try {
                    // The recognizer's result returns to the fragment under receiverRequestCode.
                    fragment.startActivityForResult(receiverIntent, fragment.receiverRequestCode)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(fragment.K(), fragment.l().getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
                }
            }
            2 ->{
                // This branch only builds and shows the dialog on the fragment's i() context;
                // anything that follows is left to the two button listeners.
                val builder = AlertDialog.Builder(fragment.i())
                builder.setTitle(fragment.l().getString(R.string.clear))
                builder.setMessage(fragment.l().getString(R.string.clear_message))
                builder.setPositiveButton(
                    fragment.l().getString(R.string.clear_now), DialogConfirmListener(
                        1,
                        fragment
                    )
                )
                builder.setNegativeButton(fragment.l().getString(R.string.cancel), CancelListener(
                    3))
                val dialog = builder.create()
                dialog.show()
            }
            else -> {
                // swap source and target languages
                val oldTargetCode = fragment.getLanguagePrefs().getToLanguageCode().toString()
                val oldTargetName = fragment.getLanguagePrefs().getToLanguage().toString()
                // The target is overwritten from the source before the source is written, which is
                // why the old target was saved first. With from=en and to=fr, fr is saved, to
                // becomes en, and from becomes fr. Reversing the steps would put en on both sides.
                fragment.getLanguagePrefs().setToLanguageCode(fragment.getLanguagePrefs().getFromLanguageCode().toString())
                fragment.getLanguagePrefs().setToLanguage(fragment.getLanguagePrefs().getFromLanguage().toString())
                fragment.getLanguagePrefs().setFromLanguageCode(oldTargetCode)
                fragment.getLanguagePrefs().setFromLanguage(oldTargetName)
                // The labels are refreshed only after all four values are stored, so they show the
                // swapped pair.
                fragment.updateLanguageLabels()
                // adController is nullable; when it is null, no ad call is made.
                SplashActivity.adController?.showAdIfNeeded(fragment.J())
            }
        }
    }
}
