package app.widget

import android.view.View
import app.adapters.HistoryAdapter

/**
 * The icon of a history / favourite row (mode 1: remove the entry). Favourites hand the entry to
 * the adapter's onItemClickListener. History removes it, stores the rest in their stored order
 * (oldest first; the list shows newest first) and reports an emptied list through listener.
 */
class IconClickListener(
    private val pos: Int,
    private val mode: Int,
    private val adapter: HistoryAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (pos !in adapter.items.indices) return
        val item = adapter.items[pos]
        if (adapter.isFav) {
            adapter.onItemClickListener?.invoke(item, pos)
            return
        }
        adapter.items.removeAt(pos)
        adapter.saveHistory(ArrayList(adapter.items.asReversed()))
        adapter.notifyDataSetChanged()
        if (adapter.items.isEmpty()) adapter.listener?.invoke()
    }
}
