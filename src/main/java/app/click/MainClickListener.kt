/*
 * Handles two clicks on the main screen: one moves on to the drawer screen, the other closes the
 * app.
 */
package app.click

import android.content.Intent
import android.view.View

import com.example.imr.translatortechknock.ui.activities.DrawerActivity
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.SplashActivity

/**
 * kind 0 opens the drawer screen and offers an ad. Any other value closes the app.
 */
class MainClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> run {
                val intent = Intent(activity, DrawerActivity::class.java)
                activity.startActivity(intent)
                val adController = SplashActivity.adController
                // The ad offer is made after startActivity, with the main activity as host; a null
                // controller skips it.
                adController?.showAdIfNeeded(
                    activity
                )
            }
            else -> run {
                // The three calls close this activity, remove its task, and finish the activities
                // below it that share its affinity.
                activity.finish()
                activity.finishAndRemoveTask()
                activity.finishAffinity()
            }
        }
    }
}
