/*
 * Runs the action behind a confirmation dialog's positive button, chosen by kind: clearing saved
 * history, deleting all conversation rows, clearing favorites, or opening app settings. The three
 * clearing branches follow the same order. Each wipes persistent storage, empties the in-memory
 * list, switches the view to its empty state, offers an ad through SplashActivity.adController and
 * then dismisses the dialog. HistoryClickListener creates it with kind 0 and
 * MultiActionClickListener with kind 2.
 */
package app.click

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import com.example.imr.translatortechknock.ui.activities.HistoryActivity
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.example.imr.translatortechknock.ui.fragments.ConversationFragment
import com.example.imr.translatortechknock.ui.fragments.FavoriteFragment
import com.example.imr.translatortechknock.ui.fragments.MainFragment

/**
 * Runs the confirmed action for kind. context must be the type cast in that branch. Any kind above 2
 * opens this app's details screen in system settings.
 */
class DialogConfirmListener(private val kind: Int, private val context: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> run {

                val historyActivity = context as HistoryActivity

                // Storage is overwritten before the list is cleared. apply() writes
                // asynchronously, so the UI update does not wait for the disk write.
                val editor = historyActivity.prefs.editor
                editor.putString("HISTORY", "")
                editor.apply()

                historyActivity.historyItems.clear()
                historyActivity.showEmptyState()
                SplashActivity.adController?.showAdIfNeeded(historyActivity)
                dialog.dismiss()
            }
            1 -> run {
                val conversationFragment = context as ConversationFragment

                // The database handle is closed right after the delete, so any later access has to
                // open a new one.
                val db = conversationFragment.dbHelper!!.writableDatabase
                db.execSQL("DELETE FROM conversation")
                db.close()

                conversationFragment.conversations.clear()
                conversationFragment.btnDelete.visibility = View.INVISIBLE
                conversationFragment.tvNoConversationFound.visibility = View.VISIBLE
                // The backing list was cleared in place, so the adapter must be told its data
                // changed.
                conversationFragment.conversationAdapter.notifyDataSetChanged()

                SplashActivity.adController?.showAdIfNeeded(conversationFragment.requireActivity())
                dialog.dismiss()
            }
            2 -> run {

                val favoriteFragment = context as FavoriteFragment

                favoriteFragment.prefs().putString("")

                favoriteFragment.favoriteList.clear()
                favoriteFragment.showEmptyState()

                SplashActivity.adController?.showAdIfNeeded(favoriteFragment.requireActivity())
                dialog.dismiss()
            }
            else -> run {
                val translatorFragment = context as MainFragment

                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", translatorFragment.requireContext().getPackageName(), null)
                intent.setData(uri)
                // The settings screen's result returns to the fragment under request code 99. This
                // branch does not call dismiss on the dialog.
                translatorFragment.startActivityForResult(intent, 99)
            }
        }
    }
}
