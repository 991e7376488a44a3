/*
 * Closes a dialog from a view click; the dialog is captured at construction, so each instance is
 * tied to that one dialog.
 */
package app.click

import android.app.Dialog
import android.view.View

/**
 * Every value of kind only dismisses the dialog.
 */
class DialogDismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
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
