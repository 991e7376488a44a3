package app.ads

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen events of the splash app-open ad: once the ad is closed, or could not be shown, the
 * loading dialog is dismissed (while the activity is alive) and startup continues.
 */
class DialogDismissListener(
    private val activity: Activity,
    private val dialog: Dialog,
    private val onDismiss: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() = finish()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = finish()

    private fun finish() {
        if (!activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
            dialog.dismiss()
        }
        onDismiss()
    }
}
