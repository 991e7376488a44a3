package app.ads

import android.app.Activity
import app.core.MultiHolder
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * A task run on the UI thread (kind 17: MultiHolder.showAdIfNeeded at its threshold). Shows the
 * interstitial the controller holds, if any, on the given activity and drops it so it is not
 * shown twice.
 */
class InterstitialShowTask(private val target: Any, private val kind: Int, private val arg: Any) : Runnable {
    override fun run() {
        if (kind == 17) {
            val controller = target as MultiHolder
            val ad = controller.value as InterstitialAd? ?: return
            controller.value = null
            ad.show(arg as Activity)
        }
    }
}
