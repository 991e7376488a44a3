/*
 * Routes ViewPager2 page-change events by kind. Kind 0 forwards scroll offsets to a
 * ScrollListener, kind 1 keeps MainActivity's bottom navigation in step with the selected page,
 * kind 2 unchecks a ToggleHandler, and kind 3 fans every event out to a list of callbacks. An
 * event that a kind does not handle returns without effect.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.toggle.ToggleHandler
import app.widget.ScrollListener
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.MainActivity
import java.util.ConcurrentModificationException

class DispatchingCallback(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : OnPageChangeCallback() {

    /**
     * The list starts empty with capacity 3, so events reach no one until callbacks are added to
     * payload.
     */
    constructor() : this(3, ArrayList<OnPageChangeCallback>(3))

    override fun onPageScrollStateChanged(
        i: Int
    ) {
        when (kind) {
            // Any change of scroll state, including a return to idle, unchecks the toggle.
            2 -> (payload as ToggleHandler).setChecked(false)
            3 -> {
                try {
                    // For-each over the ArrayList throws ConcurrentModificationException if a
                    // callback adds or removes entries mid-dispatch. It is rethrown as
                    // IllegalStateException, keeping the original as cause.
                    val list = payload as ArrayList<OnPageChangeCallback>
                    for (callback in list) {
                        callback.onPageScrollStateChanged(i)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            else -> return
        }
    }

    override fun onPageScrolled(
        i: Int,
        f: Float,
        i2: Int
    ) {
        when (kind) {
            // Arguments are reordered: offset f goes first and position i second, while the pixel
            // offset i2 is dropped.
            0 -> (payload as ScrollListener).onScrolled(f, i)
            3 -> {
                try {
                    val list = payload as ArrayList<OnPageChangeCallback>
                    for (callback in list) {
                        callback.onPageScrolled(i, f, i2)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            else -> return
        }
    }

    override fun onPageSelected(
        i: Int
    ) {
        when (kind) {
            1 -> {
                val activity = payload as MainActivity
                // Pages 0 to 3 map to history, home, favorite and settings. Any other index leaves
                // the selected item unchanged.
                when (i) {
                    0 -> activity.bottomNavigationView.setSelectedItemId(R.id.nav_history)
                    1 -> activity.bottomNavigationView.setSelectedItemId(R.id.nav_home)
                    2 -> activity.bottomNavigationView.setSelectedItemId(R.id.nav_favorite)
                    3 -> activity.bottomNavigationView.setSelectedItemId(R.id.nav_settings_fragment)
                }
            }
            // Selecting any page also unchecks the toggle, just as a scroll-state change does.
            2 -> (payload as ToggleHandler).setChecked(false)
            3 -> {
                try {
                    val list = payload as ArrayList<OnPageChangeCallback>
                    for (callback in list) {
                        callback.onPageSelected(i)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            else -> return
        }
    }
}
