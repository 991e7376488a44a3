/*
 * Camera screen that shows a live preview of the back camera and takes photos or gallery images
 * for translation. CameraX binds a Preview and an ImageCapture to this activity's lifecycle once
 * the provider future completes. The shutter passes the ImageCapture to ContextClickListener kind
 * 0. A picked image comes back through onActivityResult, is decoded into the static
 * capturedBitmap, and ImageCropActivity is opened without extras. The bitmap therefore travels
 * only through that companion field, which back press clears. CameraLanguageRefresher updates the
 * language label from the same preference key onCreate reads.
 */
package com.example.imr.translatortechknock.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.billing.BaseActivity
import app.click.CameraClickListener
import app.click.ContextClickListener
import com.bumptech.glide.Glide
import com.example.imr.translatortechknock.R
import java.io.IOException

class CameraActivity : BaseActivity() {

    lateinit var btnBackPress: ImageView
    lateinit var previewView: PreviewView
    lateinit var gallery: ImageView
    lateinit var cameraIcon: ImageView
    lateinit var btnCameraLanguage: RelativeLayout
    lateinit var tvCameraLanguage: TextView

    /**
     * onActivityResult acts only on results that carry this code.
     */
    val requestCode = 99

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.example.imr.translatortechknock.R.layout.activity_camera)

        btnBackPress = findViewById(R.id.btnBackPress)
        previewView = findViewById(R.id.previewView)
        gallery = findViewById(R.id.galleryButton)
        cameraIcon = findViewById(R.id.cameraIcon)
        btnCameraLanguage = findViewById(R.id.btnCameraLanguage)
        tvCameraLanguage = findViewById(R.id.tvCameraLanguage)

        // For "ur" and "ar" the existing back icon is rotated 180 degrees to point the other way.
        // Every other language has ic_back loaded through Glide.
        if (!languagePrefs.language.equals("ur") && !languagePrefs.language.equals("ar")) {
            Glide.with(this).load(R.drawable.ic_back).into(btnBackPress)
        } else {
            btnBackPress.rotation = 180f
        }

        // The label defaults to "English" when CAMERA_LANG has never been stored.
        tvCameraLanguage.text = languagePrefs.prefs.getString("CAMERA_LANG", "English")

        // getInstance returns a future. Binding waits for it in the listener below, which runs on
        // the main thread.
        val cameraProvider = ProcessCameraProvider.getInstance(this)
        // The shutter saves a photo through this use case (ContextClickListener kind 0).
        val imageCapture = ImageCapture.Builder().build()
        cameraIcon.setOnClickListener(ContextClickListener(this, 0, imageCapture))

        // Bind the camera preview once the provider is ready
        cameraProvider.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            // Both use cases are bound in one call with this activity as the lifecycle owner, so
            // the camera opens and closes along with the screen. The same imageCapture given to
            // the shutter listener is the one bound here.
            cameraProvider.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(this))

        btnBackPress.setOnClickListener(
            CameraClickListener(this, 0)
        )

        gallery.setOnClickListener(
            CameraClickListener(this, 1)
        )

        btnCameraLanguage.setOnClickListener(
            ActivityClickListener(this, 0)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both a matching request code and RESULT_OK are required, so a cancelled pick is ignored
        // without any message.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.data != null) {
                    try {
                        val uri = data.data
                        // Decodes the whole image at full size into memory. An IOException skips
                        // navigation and shows the cancelled toast instead.
                        capturedBitmap =
                            MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        if (capturedBitmap != null) {
                            val intent =
                                Intent(this@CameraActivity, ImageCropActivity::class.java)
                            startActivity(intent)
                            // Finishing here means back from the crop screen does not return to
                            // this camera screen.
                            finish()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(
                            this@CameraActivity,
                            resources.getString(R.string.image_selection_cancelled),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        SplashActivity.adController?.showAdIfNeeded(this)
        // Clears the shared bitmap so a previous image does not stay in the static field after
        // leaving.
        capturedBitmap = null

    }


    companion object {
        /**
         * Static, so the bitmap lives on after this activity finishes until it is set to null
         * again.
         */
        var capturedBitmap: Bitmap? = null
    }
}
