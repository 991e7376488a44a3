/*
 * Casts the pager and adapter to the pair picked by kind, then either wraps the pager in a
 * controller, reads its current adapter, or registers an observer that runs a listener when the
 * adapter's data changes. A wrong pager or adapter type for the kind fails with
 * ClassCastException.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.state.ViewStateHolder
import app.widget.PagerController
import com.google.android.gms.internal.measurement.M1_2
import com.tbuonomo.viewpagerdotsindicator.attacher.a_2

/**
 * Kind 0 pairs ViewPager2 with a RecyclerView adapter. Any other kind pairs ViewPager with a
 * PagerAdapter.
 */
class AttacherFactory(@JvmField val kind: Int) : a_2() {

    override fun a(attachable: Any?, adapter: Any?): PagerController {
        return when (kind) {
            0 -> {
                val pager = attachable as ViewPager2
                adapter as RecyclerView.Adapter<*>
                M1_2(pager, 6)
            }
            else -> {
                val pager = attachable as ViewPager
                adapter as PagerAdapter
                ViewStateHolder(pager)
            }
        }
    }

    /**
     * Returns null when no adapter has been set on the pager.
     */
    override fun b(attachable: Any?): Any? {
        return when (kind) {
            0 -> (attachable as ViewPager2).adapter
            else -> (attachable as ViewPager).adapter
        }
    }

    /**
     * Each call registers a new observer carrying the listener. Nothing here unregisters it, so
     * calling twice runs the listener twice per data change.
     */
    override fun c(attachable: Any?, adapter: Any?, listener: () -> Unit) {
        when (kind) {
            0 -> {
                attachable as ViewPager2
                (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(AdapterChangeObserver(0, listener))
            }
            else -> {
                attachable as ViewPager
                (adapter as PagerAdapter).registerDataSetObserver(PageChangeObserver(0, listener))
            }
        }
    }
}
