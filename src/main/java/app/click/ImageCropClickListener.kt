package app.click

import android.view.View

import com.example.imr.translatortechknock.ui.activities.ImageCropActivity

/**
 * k 0 goes back. 1 rotates the crop view by 90, and any other value by -90.
 */
class ImageCropClickListener(private val a: ImageCropActivity, private val k: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(k) {
            0 -> run {
                a.onBackPressed()
            }
            1 -> run {
                a.imageCropView.rotate(90)
            }
            else -> run {
                a.imageCropView.rotate(-90)
            }
        }
    }
}
