/*
 * Runs one of four click actions, picked by mode, and casts the stored host to the screen that
 * action needs. The crop mode runs ML Kit text recognition on the cropped bitmap and passes the
 * result to TextFromImageCallback. The splash mode shows an ad, or shows a dark cover dialog while
 * an interstitial loads, or moves on. Any other mode translates the entered text and hands the
 * result to TranslationActivity.showTranslationResult. Several branches then ask
 * SplashActivity.adController, when it is set, to show an ad.
 */
package com.example.imr.translatortechknock.ui.activities

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import adrequest.AdLoadRequest
import adrequest.AdRequestBuilder
import app.billing.BaseActivity
import callbacks.FailureCallback
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.data.ads.AdUtils
import com.example.imr.translatortechknock.ui.dialogs.CameraLanguageDialog
import com.example.imr.translatortechknock.utils.checkConnectionAndHideKeyboard
import com.example.imr.translatortechknock.utils.hideSystemUi
import com.example.imr.translatortechknock.utils.translateText
import com.google.android.gms.internal.ads.km
import app.ads.nativead.AdConfig
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.common.InputImage
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import app.click.CallbackForwarder
import com.google.android.gms.tasks.TaskExecutors

/**
 * Click handler whose behaviour and required host type are chosen by mode: 0 is
 * CameraActivity, 1 is ImageCropActivity, 2 is SplashActivity, and any other value is
 * TranslationActivity. A host of the wrong type throws ClassCastException on click.
 */
class ActivityClickListener(
    private val host: BaseActivity,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val cameraActivity = host as CameraActivity
                // The dialog is only built here, with a CameraLanguageRefresher bound to the same
                // activity; the ad check follows straight after.
                CameraLanguageDialog(cameraActivity, CameraLanguageRefresher(cameraActivity))

                SplashActivity.adController?.showAdIfNeeded(cameraActivity)
            }
            1 -> {
                val activity = host as ImageCropActivity
                // The crop is stored on the activity before the !! below reads it. A null crop
                // throws NullPointerException there, and the catch handles it like any other
                // exception.
                activity.bitmap = activity.imageCropView.getCroppedImage()
                try {
                    // Within this method only the catch hides the loader again; on the normal path
                    // it stays visible after onClick returns.
                    activity.loadingView.visibility = View.VISIBLE
                    val recognizedText = StringBuilder()
                    // With no saved CAMERA_LANG the value is English, which takes the Latin
                    // recognizer. A null value matches none of the checks, because String?.equals
                    // is true only for null against null, so it also gets Latin.
                    val language = activity.languagePrefs.preferences.getString("CAMERA_LANG", "English")
                    // The recognizer script follows the chosen camera language
                    val recognizer = if (language.equals("Chinese", ignoreCase = true)) {
                        TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
                    } else if (language.equals("Hindi", ignoreCase = true) || language.equals(
                            "Assamese",
                            ignoreCase = false
                        ) || language.equals("Bhojpuri", ignoreCase = false) || language.equals(
                            "Konkani",
                            ignoreCase = false
                        ) || language.equals("Maithili", ignoreCase = false) || language.equals(
                            "Marathi",
                            ignoreCase = false
                        ) || language.equals("Sanskrit", ignoreCase = false) || language.equals(
                            "Dogri",
                            ignoreCase = false
                        )
                    ) {
                        // Only Hindi is compared ignoring case; the seven other names must match
                        // exactly. For example, Marathi selects this Devanagari recognizer, while
                        // marathi falls through to the Latin default.
                        TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
                    } else if (language.equals("Japanese", ignoreCase = true)) {
                        TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
                    } else if (language.equals("Korean", ignoreCase = true)) {
                        TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
                    } else {
                        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                    }
                    // Only errors thrown while building the request are caught below. Recognition
                    // failures arrive through FailureCallback, and results are delivered on
                    // TaskExecutors.MAIN_THREAD.
                    recognizer.process(
                        InputImage.fromBitmap(
                            activity.bitmap!!, 0
                        )
                    )
                        .addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            CallbackForwarder(
                                0,
                                TextFromImageCallback(
                                    recognizedText,
                                    activity,
                                    language
                                )
                            )
                        )
                        .addOnFailureListener(FailureCallback(1, activity))
                } catch (e: Exception) {
                    // Reached when building the recognizer or the image throws, for example on a
                    // null crop. The loader is hidden and the no_internet string is shown.
                    activity.loadingView.visibility = View.GONE
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> {
                val activity = host as SplashActivity
                // There are three outcomes. With splash ads off the app moves straight on. With
                // isSplashOpen the ad goes through AdUtils with LoadSplashAdAction. Otherwise a
                // dark full-screen dialog is shown while an interstitial loads.
                if (AdConfig.showSplashAd) {
                    if (AdConfig.isSplashOpen) {
                        AdUtils.showSplashAd(activity, LoadSplashAdAction(activity))
                    } else {
                        val splashDialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                        splashDialog.setTitle(null)
                        // Neither the back key nor an outside touch can dismiss the cover; only
                        // code that holds the dialog can close it.
                        splashDialog.setCancelable(false)
                        splashDialog.setCanceledOnTouchOutside(false)
                        splashDialog.setContentView(R.layout.dialog_splash)
                        val window = splashDialog.window
                        if (window != null) {
                            // Dim 1.0 makes everything behind the dialog fully dark.
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                            val attrs = window.attributes
                            // FLAG_FULLSCREEN hides the status bar and FLAG_LAYOUT_NO_LIMITS lets
                            // the window extend past the screen edges. The flags are OR-ed in so
                            // existing ones are kept, and the attributes must be assigned back for
                            // the change to apply.
                            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            window.attributes = attrs
                            window.setDimAmount(1.0f)
                        }
                        splashDialog.show()
                        // This runs after show(), once the dialog's decor view exists. With no
                        // window, null is passed.
                        hideSystemUi(splashDialog.window?.decorView)
                        val adRequest = AdLoadRequest(AdRequestBuilder(4))
                        InterstitialAd.load(
                            activity,
                            AdConfig.splashInterstitialAdId,
                            adRequest,
                            km(activity, splashDialog, LoadSplashAdCallback(activity))
                        )
                    }
                } else {
                    activity.navigateToNextScreen()
                }
            }
            else -> {
                val activity = host as TranslationActivity
                val enText = activity.tvEnterText.text.toString()
                // Translation starts only when this check returns true for the entered text;
                // otherwise nothing on the screen changes.
                if (checkConnectionAndHideKeyboard(activity, enText)) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The button is disabled, the spinner shown, the old result cleared and
                        // the favourite reset before the request. showTranslationResult re-enables
                        // the button on both success and failure, so no second tap can start
                        // another request in the meantime.
                        activity.btnTranslate.isEnabled = false
                        activity.progressBar.visibility = View.VISIBLE
                        activity.tvTranslatedText.text = ""
                        activity.resetFavoriteIcon()

                        // The codes are read at click time, so the pair now set in
                        // LanguagesFragment is used. toString() turns a null code into the text
                        // "null".
                        val sourceLang = activity.languagePrefs.getSourceLanguageCode().toString()
                        val targetLang = activity.languagePrefs.getTargetLanguageCode().toString()
                        val responseBody = translateText(enText, sourceLang, targetLang)
                        activity.showTranslationResult(responseBody)
                        SplashActivity.adController?.showAdIfNeeded(activity)
                    }
                }
            }
        }
    }
}
