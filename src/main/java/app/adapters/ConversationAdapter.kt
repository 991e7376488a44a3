/*
 * Shows ConversationModel entries in a RecyclerView, picking a left or right bubble layout from
 * each entry's type and filling both with the entry's youText and targetText. Each holder it
 * creates gets this adapter, so the holder's taps can reach the list and the fragment. The
 * speakPending flag is shared state: the next bind after it is set asks the fragment to speak the
 * last list entry once, then clears the flag.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lang.model.ConversationModel
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.fragments.ConversationFragment

/**
 * Adapter for providing Conversation items
 */
class ConversationAdapter(
    val list: ArrayList<ConversationModel>,
    val conversationFragment: ConversationFragment,
    var speakPending: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View
        val holder : RecyclerView.ViewHolder

        // Type 0 gets the left layout; every other type value falls to the right layout, not only
        // 1.
        if (viewType == 0) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(R.layout.item_left_message, parent, false)
            holder = LeftMessageViewHolder(this, view)

        } else {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(R.layout.item_right_message, parent, false)
            holder = RightMessageViewHolder(this, view)
        }

        return holder

    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = list[position]

        // Both holder kinds get the same two fields; they differ only in the layout inflated
        // above.
        if (holder is LeftMessageViewHolder) {
            holder.titleText.text = item.youText
            holder.subtitleText.text = item.targetText
        } else if (holder is RightMessageViewHolder) {
            holder.titleText.text = item.youText
            holder.subtitleText.text = item.targetText
        }

        // The flag is cleared before the call, so only one bind per setting triggers speech;
        // whichever row is being bound, the last entry is the one spoken.
        if (speakPending) {
            speakPending = false
            conversationFragment.speakText(list.last())
        }

    }


}
