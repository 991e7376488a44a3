package app.click

import android.content.Intent
import android.provider.MediaStore
import android.view.View

import com.example.imr.translatortechknock.ui.activities.CameraActivity

/**
 * k 0 goes back. Any other value opens the image gallery picker, and the result comes back under
 * a.requestCode.
 */
class CameraClickListener(private val a: CameraActivity, private val k: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (k) {
            0 -> run {
                a.onBackPressed()
            }
            else -> run {
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                galleryIntent.type = "image/*"
                a.startActivityForResult(galleryIntent, a.requestCode)
            }
        }
    }
}
