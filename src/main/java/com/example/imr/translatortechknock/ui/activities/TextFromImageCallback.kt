package com.example.imr.translatortechknock.ui.activities

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.example.imr.translatortechknock.R
import com.google.mlkit.vision.text.Text

/**
 * Recognised text is appended to recognizedText, so text already in it counts toward the non-blank check.
 */
class TextFromImageCallback(val recognizedText: StringBuilder, val activity: ImageCropActivity, val language: String): (Text) -> Unit {
    override fun invoke(visionText: Text) {

        recognizedText.append(visionText.text)
        // Whitespace-only text counts as no text, like an empty result.
        if (recognizedText.isNotBlank()) {
            CameraActivity.capturedBitmap = null
            val intent = Intent(activity, TranslationActivity::class.java)
            intent.putExtra("text", recognizedText.toString().trim())
            activity.startActivity(intent)
            activity.finish()

        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.no_text_detected)+" '"+language+"' "+activity.getString(R.string.msg_try_again), Toast.LENGTH_LONG).show()

        }

        // The loading overlay is hidden in both branches.
        activity.loadingView.visibility = View.GONE
    }
}
