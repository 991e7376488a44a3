/*
 * Exercises the path from a picked picture to the translation screen. A PNG with drawn text is
 * returned as a gallery pick to CameraActivity. The ImageCropActivity that opens runs text
 * recognition when Next is pressed, and passes any recognized string on to TranslationActivity.
 * PickedImageShadow replaces MediaStore.Images.Media.getBitmap, so the picked file's real pixels
 * reach the recognizer. Each activity after the first is built from the Intent its predecessor
 * started, so the tests follow the same Intent chain as the app, including the chosen camera
 * language and the no-text case.
 */
package com.example.imr.translatortechknock

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.imr.translatortechknock.ui.activities.CameraActivity
import com.example.imr.translatortechknock.ui.activities.ImageCropActivity
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import com.example.imr.translatortechknock.ui.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The host's answer to a gallery pick: Robolectric's own MediaStore shadow hands back a blank 100x100
 * bitmap, so the picked picture is decoded from its Uri as Android does.
 */
@Implements(MediaStore.Images.Media::class)
class PickedImageShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap? =
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
}

/** J9: a picture picked on the camera screen is read (tesseract behind the ML Kit stand-in) and translated. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PickedImageShadow::class])
class ImageTextTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** A white picture with [text] in large black letters, as a gallery file. */
    private fun picture(text: String): Uri {
        // The canvas is 900x220, with 72-point bold text drawn at baseline y=140 and 40 px from
        // the left, so a short line fits. Black on a white fill gives the recognizer strong
        // contrast.
        val image = BufferedImage(900, 220, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 72)
        g.drawString(text, 40, 140)
        g.dispose()
        // The image is written to a real file so the file Uri can be opened through the content
        // resolver; deleteOnExit removes it when the JVM stops.
        val file = File.createTempFile("picture", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** Picks [uri] from the gallery on the camera screen; returns the crop screen it opens. */
    private fun pick(camera: CameraActivity, uri: Uri): ImageCropActivity {
        camera.findViewById<View>(R.id.galleryButton).performClick()
        // Robolectric records the launch in two queues. The for-result entry holds the request
        // code that receiveResult needs to route the answer, and the plain intent is checked for
        // ACTION_PICK.
        val request = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, shadowOf(camera).nextStartedActivity.action)
        // Answers as the gallery would, with RESULT_OK and the Uri as data; the camera screen
        // reacts by starting ImageCropActivity, which is then built from that very intent.
        shadowOf(camera).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        return Robolectric.buildActivity(ImageCropActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
    }

    @Test
    fun pictureTextReachesTranslationScreen() {
        standin.LocalServer.start(0)
        // Grants CAMERA and POST_NOTIFICATIONS before MainActivity starts, so the path from the
        // home button to the camera runs with both permissions held.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        home.requireView().findViewById<View>(R.id.btnCamera).performClick()
        // CameraActivity is built from the intent the home camera button started rather than a
        // bare one, so any extras it carries are kept.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val crop = pick(camera, picture("HELLO WORLD"))
        crop.findViewById<View>(R.id.btnNext).performClick()
        idle()
        // Next must do two things: pass the recognized string as the "text" extra, and finish the
        // crop screen.
        val opened = shadowOf(crop).nextStartedActivity
        assertEquals("HELLO WORLD", opened.getStringExtra("text"))
        assertTrue(crop.isFinishing)

        val translation = Robolectric.buildActivity(TranslationActivity::class.java, opened).setup().get()
        // The incoming text must already be in the input field when the translation screen starts.
        assertEquals("HELLO WORLD", translation.findViewById<EditText>(R.id.tvEnterText).text.toString())
        val result = translation.findViewById<TextView>(R.id.tvTranslatedText)
        var tries = 0
        // Waits for the translation in at most 100 rounds of idling plus 50 ms of sleep, about 5
        // s. Only a non-empty result is asserted, not a particular wording.
        while (result.text.isEmpty() && tries++ < 100) { idle(); Thread.sleep(50) }
        assertTrue(result.text.isNotEmpty())
    }

    /** The camera language picks the recognizer; a picture without text keeps the crop screen open. */
    @Test
    fun chosenLanguageAndNoText() {
        // Built without an intent because this test starts directly on the camera screen.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.btnCameraLanguage).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The search text filters the list so that Hindi is the only match at row 0. The list is
        // measured and laid out by hand, because RecyclerView has no children until then.
        dialog.findViewById<EditText>(R.id.languageSearch).setText("Hindi")
        val list = dialog.findViewById<RecyclerView>(R.id.languageRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).performClick()
        idle()
        // The chosen language is shown in tvCameraLanguage, and the same name is quoted in the
        // toast below.
        assertEquals("Hindi", camera.tvCameraLanguage.text.toString())

        // An empty string draws nothing, leaving a plain white image with no text to find.
        val crop = pick(camera, picture(""))
        crop.findViewById<View>(R.id.btnNext).performClick()
        idle()
        // With no text found, nothing is started. The toast joins no_text_detected, the quoted
        // language and msg_try_again, and the loading view is hidden again.
        assertNull(shadowOf(crop).nextStartedActivity)
        assertEquals(
            crop.getString(R.string.no_text_detected) + " 'Hindi' " + crop.getString(R.string.msg_try_again),
            ShadowToast.getTextOfLatestToast()
        )
        assertEquals(View.GONE, crop.loadingView.visibility)
    }
}
