/*
 * Runs the fragment's search when the keyboard's search action fires, and returns true only for
 * that action, so other actions are reported unhandled.
 */
package translator

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(
    val fragment: TranslateFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch()
            handled = true
        }
        return handled
    }
}
