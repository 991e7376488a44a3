package app.click

import android.app.Dialog
import android.view.View

/**
 * Every value of k only dismisses the dialog.
 */
class DialogDismissListener(private val dialog: Dialog, private val k: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(k) {
            0 -> run {
                dialog.dismiss()
            }
            1 -> run {
                dialog.dismiss()
            }
            else -> run {
                dialog.dismiss()
            }
        }
    }
}
