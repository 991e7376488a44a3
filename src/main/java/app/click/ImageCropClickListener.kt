package app.click

import android.view.View

import com.example.imr.translatortechknock.ui.activities.ImageCropActivity

/**
 * kind 0 goes back. 1 rotates the crop view by 90, and any other value by -90.
 */
class ImageCropClickListener(private val activity: ImageCropActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> run {
                activity.onBackPressed()
            }
            1 -> run {
                activity.imageCropView.rotate(90)
            }
            else -> run {
                activity.imageCropView.rotate(-90)
            }
        }
    }
}
