package app.click

import android.text.Editable
import android.text.TextWatcher
import com.example.imr.translatortechknock.ui.activities.TranslationActivity

/**
 * Watches the translation screen's input. Once the input is emptied, the old translation and its
 * favourite mark no longer belong to anything, so both are cleared.
 */
class ChangeTextWatcher(private val kind: Int, private val activity: TranslationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            activity.tvTranslatedText.text = ""
            activity.resetFavoriteIcon()
        }
    }
}
