/*
 * Calls c on the manager's stored ad on the UI thread. The (activity, manager) constructor builds
 * a mode-0 task that can run on any thread and posts a mode-1 copy through runOnUiThread.
 * appOpenAd must be non-null by then, or !! throws.
 */
package app.ads

import android.app.Activity
import com.example.imr.translatortechknock.data.ads.AppOpenManager

class AppOpenAdRunnable : Runnable {
    // 0: re-posts itself as mode 1 on the UI thread, 1: shows the loaded ad
    @JvmField
    val mode: Int

    @JvmField
    val activity: Activity

    @JvmField
    val manager: AppOpenManager

    constructor(activity: Activity, manager: AppOpenManager) {
        mode = 0
        this.activity = activity
        this.manager = manager
    }

    /**
     * Only the order of the arguments selects this mode-1 constructor.
     */
    constructor(manager: AppOpenManager, activity: Activity) {
        mode = 1
        this.manager = manager
        this.activity = activity
    }

    override fun run() {
        when (mode) {
            0 -> activity.runOnUiThread(AppOpenAdRunnable(manager, activity))
            else -> manager.appOpenAd!!.c(activity)
        }
    }
}
