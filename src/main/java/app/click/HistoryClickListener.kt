/*
 * Turns a click on the history screen into either a back action or a confirmation dialog. The
 * dialog's OK button hands off to DialogConfirmListener with kind 0, which does the actual
 * clearing, so nothing is deleted until the user confirms.
 */
package app.click

import android.view.View

import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.HistoryActivity

import androidx.appcompat.app.AlertDialog

/**
 * kind 0 goes back. Any other value asks for confirmation before clearing history.
 */
class HistoryClickListener(private val context: HistoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> run {
                context.onBackPressed()
            }
            else -> run {
                val alertBuilder = AlertDialog.Builder(context)
                // With cancel turned off, the dialog can be closed only through one of its two
                // buttons.
                alertBuilder.setCancelable(false)
                alertBuilder.setTitle(context.getString(R.string.app_name))
                alertBuilder.setMessage(context.getString(R.string.delete_history))
                val positiveBtnText = context.getString(R.string.ok)
                val positiveBtnListener = DialogConfirmListener(0, context)
                alertBuilder.setPositiveButton(positiveBtnText, positiveBtnListener)
                val negativeBtnText = context.getString(R.string.cancel)
                val negativeBtnListener = CancelListener(0)
                alertBuilder.setNegativeButton(negativeBtnText, negativeBtnListener)
                alertBuilder.create().show()
            }
        }
    }
}
