package app.click

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.lang.model.ConversationModel
import com.example.imr.translatortechknock.ui.fragments.ConversationFragment
import com.example.imr.translatortechknock.utils.copyToClipboard

/**
 * Dialog choices of the conversation screen. Kind 2: the long-press list of a message
 * (0 copy, 1 speak, 2 delete); item is the ConversationModel. Kind 3: the install button of the
 * missing-voice dialog; item is the Intent to start.
 */
class DialogClickListener(
    private val fragment: ConversationFragment,
    private val kind: Int,
    private val item: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            2 -> {
                val message = item as ConversationModel
                when (which) {
                    0 -> copyToClipboard(fragment.requireContext(), message.targetText.orEmpty())
                    1 -> fragment.speakText(message)
                    else -> delete(message)
                }
            }
            else -> fragment.startActivity(item as Intent)
        }
        dialog.dismiss()
    }

    private fun delete(message: ConversationModel) {
        val db = fragment.dbHelper!!.writableDatabase
        if (message.id > 0) {
            db.delete("conversation", "_id = ?", arrayOf(message.id.toString()))
        } else {
            // Added this session: its row id was not kept, so match the row by its contents.
            db.delete(
                "conversation",
                "_id = (SELECT MAX(_id) FROM conversation WHERE source = ? AND target = ? AND type = ?)",
                arrayOf(message.youText.orEmpty(), message.targetText.orEmpty(), message.type.toString())
            )
        }
        val position = fragment.conversations.indexOf(message)
        if (position >= 0) {
            fragment.conversations.removeAt(position)
            fragment.conversationAdapter.notifyItemRemoved(position)
        }
        if (fragment.conversations.isEmpty()) {
            fragment.btnDelete.visibility = View.INVISIBLE
            fragment.tvNoConversationFound.visibility = View.VISIBLE
        }
    }
}
