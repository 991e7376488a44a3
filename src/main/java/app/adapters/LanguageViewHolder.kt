/*
 * Holds the row layout, name text and flag image of one language entry; TranslationAdapter
 * recolors rowLayout by selection and attaches its click listener there.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.imr.translatortechknock.R

class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val rowLayout: RelativeLayout = itemView.findViewById(R.id.rl_language)
    val nameText: TextView = itemView.findViewById(R.id.tv_language)
    val flagImage: ImageView = itemView.findViewById(R.id.iv_flag)

}
