/*
 * Holds the views of one translation row, looked up once when the holder is built, so
 * TranslationAdapter's bind step can set text, divider visibility and click listeners without
 * searching the layout again.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.imr.translatortechknock.R

class DictionaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val indexText: TextView = itemView.findViewById(R.id.tv_title)
    val contentText: TextView = itemView.findViewById(R.id.tv_description)
    val copyIcon: ImageView = itemView.findViewById(R.id.iv_copy)
    val speakIcon: ImageView = itemView.findViewById(R.id.iv_speak)
    val translateButton: TextView = itemView.findViewById(R.id.tv_translate)
    val divider: View = itemView.findViewById(R.id.divider)

}
