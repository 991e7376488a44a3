/*
 * Shows the bitmap left in CameraActivity.capturedBitmap in a crop view, with buttons to rotate
 * left and right, go back and go on. Each button is handled by a click listener told apart by an
 * integer code. loadingView is public so TextFromImageCallback can hide it after text recognition,
 * when it also finishes this activity. Both leaving by back and a successful recognition clear the
 * shared static bitmap.
 */
package com.example.imr.translatortechknock.ui.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.billing.BaseActivity
import com.example.imr.translatortechknock.R
import app.click.ImageCropClickListener
import com.example.imr.translatortechknock.utils.imagecroper.ImageCropView

class ImageCropActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * A reference read from CameraActivity.capturedBitmap in onCreate; it may be null if nothing
     * was captured.
     */
    var bitmap: Bitmap? = null
    lateinit var rotateRight: TextView
    lateinit var btnNext: TextView
    lateinit var loadingView: RelativeLayout
    lateinit var rotateLeft: TextView
    lateinit var btnBackPress: ImageView
    lateinit var imageCropView: ImageCropView

    override fun onBackPressed() {
        super.onBackPressed()
        SplashActivity.adController?.showAdIfNeeded(this)
        // Clears the static field so it stops holding the bitmap once this screen is left by back.
        CameraActivity.capturedBitmap = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_crop)
        btnNext = findViewById(R.id.btnNext)
        loadingView = findViewById(R.id.loadingView)
        btnBackPress = findViewById(R.id.btnBackPress)
        imageCropView = findViewById(R.id.imageCropView)
        rotateLeft = findViewById(R.id.rotateLeft)
        rotateRight = findViewById(R.id.rotateRight)

        // Read after imageCropView is bound, because it is handed straight to the view.
        bitmap = CameraActivity.capturedBitmap
        imageCropView.setImageBitmap(bitmap)
        if (listOf("ur", "ar").contains(languagePrefs.getLanguageCode())) {
            btnBackPress.rotation = 180f
        }
        btnBackPress.setOnClickListener(ImageCropClickListener(this, 0))
        btnNext.setOnClickListener(ActivityClickListener(this, 1))
        rotateRight.setOnClickListener(ImageCropClickListener(this, 1))
        rotateLeft.setOnClickListener(ImageCropClickListener(this, 2))
    }


}
