package app.click

import android.content.DialogInterface

/** A dialog's cancel button: closes the dialog. kind only tells the callers apart. */
class CancelListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
