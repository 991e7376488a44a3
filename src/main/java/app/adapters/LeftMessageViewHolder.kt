/*
 * Holds one left-side conversation bubble and sends its taps to the adapter's fragment. A tap on
 * the speak icon speaks this row's entry, and a long press on the bubble opens the item options.
 * Plain taps on the bubble reach onClick but match no branch. Both handlers look up the entry by
 * adapterPosition when the event happens.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.imr.translatortechknock.R

class LeftMessageViewHolder(
    private val owner: ConversationAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView), View.OnLongClickListener, View.OnClickListener {

    val titleText: TextView = itemView.findViewById(R.id.tv_sender_source)
    val subtitleText: TextView = itemView.findViewById(R.id.tv_sender_target)
    val bubble: View = itemView.findViewById(R.id.iv_you)

    init {
        val speakIcon: ImageView = itemView.findViewById(R.id.iv_speak)
        speakIcon.setOnClickListener(this)

        bubble.setOnClickListener(this)
        bubble.setOnLongClickListener(this)
    }

    override fun onLongClick(v: View?): Boolean {
        val item = owner.list[adapterPosition]
        owner.conversationFragment.showItemOptions(item)
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_speak -> {
                val item = owner.list[adapterPosition]
                owner.conversationFragment.speakText(item)
            }
        }

    }

}
