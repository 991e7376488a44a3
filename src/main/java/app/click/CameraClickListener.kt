package app.click

import android.content.Intent
import android.provider.MediaStore
import android.view.View

import com.example.imr.translatortechknock.ui.activities.CameraActivity

/**
 * kind 0 goes back. Any other value opens the image gallery picker, and the result comes back under
 * activity.requestCode.
 */
class CameraClickListener(private val activity: CameraActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> run {
                activity.onBackPressed()
            }
            else -> run {
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                galleryIntent.type = "image/*"
                activity.startActivityForResult(galleryIntent, activity.requestCode)
            }
        }
    }
}
