/*
 * Looks up a row's container, text and two images once at construction, using the same container,
 * text and flag ids as LanguageViewHolder plus iv_right.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.imr.translatortechknock.R

class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val root: RelativeLayout = itemView.findViewById(R.id.rl_language)
    val textView: TextView = itemView.findViewById(R.id.tv_language)
    val imageView: ImageView = itemView.findViewById(R.id.iv_flag)
    val ivRight: ImageView = itemView.findViewById(R.id.iv_right)

}
