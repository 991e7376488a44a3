/*
 * Binds RecentModel entries into rows that show the source text and its translation. Each row gets
 * a favourite or clock icon, picked by isFav. Tapping either text opens TranslationActivity
 * through HistoryClickListener, and tapping the icon hands the row position to IconClickListener
 * with mode 1. saveHistory writes a given list as a JSON array, to the favourites store for a
 * favourites adapter or under the "HISTORY" key otherwise.
 */
package app.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lang.model.RecentModel
import app.widget.IconClickListener
import com.bumptech.glide.Glide
import com.example.imr.translatortechknock.R
import org.json.JSONArray
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import signals.AdSignalGenerator

class HistoryAdapter(
    val context: Context, val items: ArrayList<RecentModel>,
    val isFav: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: (() -> Unit)? = null
    /** Favourites: removes the tapped entry (set by FavoriteFragment). */
    var onItemClickListener: ((RecentModel, Int) -> Unit)? = null
    /**
     * Storage used by saveHistory: favourites go through saveFavorite, and other lists go through
     * its editor.
     */
    private val mSignalGenerator = AdSignalGenerator(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return HistoryViewHolder(inflater.inflate(R.layout.item_history, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates HistoryViewHolder.
        val historyViewHolder = holder as HistoryViewHolder
        val item = items[position]
        historyViewHolder.originalText.text = item.text
        historyViewHolder.translatedText.text = item.translatedText

        // Use different icons for favorites vs recent
        val iconRes = if (isFav) R.drawable.ic_fav else R.drawable.ic_clockicon
        // Recycled rows come back through here, so the icon is loaded again on each bind rather
        // than kept from an earlier item.
        Glide.with(context).load(iconRes).into(historyViewHolder.iconView)

        // Set click listeners
        historyViewHolder.originalText.setOnClickListener(
            HistoryClickListener(
                adapter = this, mode = HistoryClickListener.FROM_TEXT, currentItem = item
            )
        )

        historyViewHolder.translatedText.setOnClickListener(
            HistoryClickListener(
                adapter = this, mode = HistoryClickListener.TO_TEXT, currentItem = item
            )
        )

        // The icon listener receives the position as it was at this bind, not the item itself.
        historyViewHolder.iconView.setOnClickListener(
            IconClickListener(
                pos = position, mode = 1, adapter = this
            )
        )

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Serialises the parameter list, not the items field, as one object per entry with four keys;
     * an empty list yields the string "[]".
     */
    fun saveHistory(items: ArrayList<RecentModel>) {
        val jsonArray = JSONArray()
        for (item in items) {
            val jsonObject = JSONObject()
            jsonObject.put("sourceLang", item.sourceLang)
            jsonObject.put("targetLang", item.targetLang)
            jsonObject.put("text", item.text)
            jsonObject.put("translatedText", item.translatedText)
            jsonArray.put(jsonObject)
        }
        if (isFav) {
            mSignalGenerator.saveFavorite(jsonArray.toString())
        } else {
            (mSignalGenerator.editor as SharedPreferences.Editor).putString("HISTORY", jsonArray.toString()).apply()

        }
    }
}
