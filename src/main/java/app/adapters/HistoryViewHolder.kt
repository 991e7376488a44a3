/*
 * Finds, once per inflated row, the two text views and the icon that HistoryAdapter fills and
 * wires to click listeners on each bind; a missing id in item_history makes construction throw,
 * since the fields are non-null.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.imr.translatortechknock.R
import androidx.recyclerview.widget.RecyclerView

class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val originalText: TextView = itemView.findViewById(R.id.engLangTxtView)
    val translatedText: TextView = itemView.findViewById(R.id.languageTxtView)
    val iconView: ImageView = itemView.findViewById(R.id.leftIcon)
}
