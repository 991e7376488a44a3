package callbacks

import android.view.View
import android.widget.Toast
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.ImageCropActivity
import com.google.android.gms.tasks.OnFailureListener

/**
 * Text recognition failed on the crop screen (kind 1): the loading overlay goes away and the user
 * is told to try again; the screen stays open.
 */
class FailureCallback(private val kind: Int, private val activity: ImageCropActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
        activity.loadingView.visibility = View.GONE
        Toast.makeText(activity, activity.getString(R.string.msg_try_again), Toast.LENGTH_SHORT).show()
    }
}
