/*
 * Ends a dialog-covered ad request. Both outcomes act only while the shared shown flag is true,
 * and they clear it first, so callbacks sharing that Ref act at most once. On load it sets a
 * DialogDismissListener on the ad's b.a and calls c.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdLoadCallback
import android.app.Activity
import android.app.Dialog
import com.google.android.gms.internal.ads.O5_2
import kotlin.jvm.internal.Ref

class DialogAdCallback(
    @JvmField val shown: Ref.BooleanRef,
    @JvmField val activity: Activity,
    @JvmField val dialog: Dialog,
    @JvmField val onDismiss: () -> Unit
) : AdLoadCallback<O5_2>() {

    override fun onAdLoaded(ad: O5_2) {
        if (shown.element) {
            shown.element = false
            ad.b.a = DialogDismissListener(activity, dialog, onDismiss)
            ad.c(activity)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        if (shown.element) {
            shown.element = false
            // Dismissing the dialog of a finishing or destroyed activity is skipped, but onDismiss
            // still runs.
            if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing) {
                dialog.dismiss()
            }
            onDismiss()
        }
    }
}
