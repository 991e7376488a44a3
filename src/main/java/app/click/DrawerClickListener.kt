/*
 * Turns each drawer item's click into a navigation, store, share or web action, using only the
 * drawer activity passed in. The history, app-language and back branches then offer an ad through
 * SplashActivity.adController, which is skipped when it is null. The rate and share branches catch
 * failures to start an activity. The store-search and privacy branches have no catch.
 */
package app.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.example.imr.translatortechknock.ui.activities.AppLanguageActivity
import com.example.imr.translatortechknock.ui.activities.DrawerActivity
import com.example.imr.translatortechknock.ui.activities.HistoryActivity
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog

/**
 * Drawer actions by kind: 0 languages dialog, 1 history, 2 app language, 3 rate, 4 back, 5 share, 6
 * store search page. Any other value opens the privacy page.
 */
class DrawerClickListener(private val drawerActivity: DrawerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> run {
                LanguagesDialog(drawerActivity)
            }
            1 -> run {
                drawerActivity.startActivity(Intent(drawerActivity, HistoryActivity::class.java))
                SplashActivity.adController?.showAdIfNeeded(drawerActivity)
            }
            2 -> run {
                val intent = Intent(drawerActivity, AppLanguageActivity::class.java)
                // The extra is set to false on this path. The drawer finishes right after starting
                // the new screen, so it leaves the back stack before the ad is offered.
                intent.putExtra("fromSplash", false)
                drawerActivity.startActivity(intent)
                drawerActivity.finish()

                SplashActivity.adController?.showAdIfNeeded(drawerActivity)
            }
            3 -> run {
                try {
                    // The market scheme needs an installed store app. Without one,
                    // ActivityNotFoundException is caught and the same package id is opened as a
                    // web store page instead.
                    drawerActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + drawerActivity.packageName)))
                } catch (e: ActivityNotFoundException) {
                    drawerActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + drawerActivity.packageName)))
                }
            }
            4 -> run {
                drawerActivity.onBackPressed()
                SplashActivity.adController?.showAdIfNeeded(drawerActivity)
            }
            5 -> run {
                // Any exception raised while building or starting the share intent is shown as a
                // short toast with its message instead of propagating.
                try {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + drawerActivity.packageName)
                        type = "text/plain"
                    }
                    drawerActivity.startActivity(sendIntent)
                } catch (e: Exception) {
                    Toast.makeText(drawerActivity, "error: " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
            6 -> run {
                drawerActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3A%20ExampleStudio&c=apps")))
            }
            else -> run {
                drawerActivity.startActivity(Intent(Intent.ACTION_VIEW, (Uri.parse("https://policy.example/privacy"))))
            }
        }
    }
}
