package app.ui

import androidx.viewpager2.widget.ViewPager2
import app.functions.OnChangedAction
import app.list.ListAdapter
import app.pager.ObserverHolder
import app.pager.ViewPagerHolder
import app.state.ViewStateHolder
import app.widget.PagerController
import com.google.android.gms.internal.measurement.M1_2
import com.tbuonomo.viewpagerdotsindicator.attacher.a_2

/**
 * Kind 0 pairs ViewPager2 with ListAdapter. Any other kind pairs ViewPagerHolder with
 * ObserverHolder.
 */
class AttacherFactory(@JvmField val kind: Int) : a_2() {

    override fun a(attachable: Any?, adapter: Any?): PagerController {
        return when (kind) {
            0 -> {
                val pager = attachable as ViewPager2
                // This cast checks only the type, so a mismatched adapter fails here with
                // ClassCastException.
                adapter as ListAdapter
                M1_2(pager, 6)
            }
            else -> {
                val pager = attachable as ViewPagerHolder
                adapter as ObserverHolder
                ViewStateHolder(pager)
            }
        }
    }

    override fun b(attachable: Any?): Any? {
        return when (kind) {
            0 -> (attachable as ViewPager2).adapter
            else -> (attachable as ViewPagerHolder).adapter
        }
    }

    override fun c(attachable: Any?, adapter: Any?, listener: OnChangedAction) {
        when (kind) {
            0 -> {
                // Each call registers a new observer, so calling it twice delivers every change
                // twice.
                attachable as ViewPager2
                (adapter as ListAdapter).observable.registerObserver((AdapterChangeObserver(0, listener)))
            }
            else -> {
                attachable as ViewPagerHolder
                (adapter as ObserverHolder).observable.registerObserver((PageChangeObserver(0, listener)))
            }
        }
    }
}
