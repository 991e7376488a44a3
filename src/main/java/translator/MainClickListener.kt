/*
 * Dispatches clicks on the main screen by mode. Mode 0 swaps the languages, 1 pastes the
 * clipboard, and 2 opens the camera screen or requests permissions. Mode 3 opens the PDF picker
 * or, in some cases, shows a reward dialog instead. Mode 4 starts speech recognition in the source
 * language, 5 opens the translation screen, and any other value creates a LanguagesDialog. State
 * lives in the fragment's preference helpers and views; this class only reads and writes them and
 * starts activities. Permission and speech results go back under request code 101 and
 * MainFragment.SPEECH_REQUEST, so whatever receives them must check the same codes.
 */
package translator

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.click.ContextClickListener
import app.click.DialogDismissListener
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.CameraActivity
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog
import com.example.imr.translatortechknock.ui.fragments.RewardDialogClickListener
import com.example.imr.translatortechknock.ui.fragments.MainFragment
import com.example.imr.translatortechknock.utils.checkConnectionAndHideKeyboard
import com.example.imr.translatortechknock.utils.pasteFromClipboard
import java.util.Locale

class MainClickListener(
    val fragment: MainFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // swap source and target languages
                val oldTargetCode = fragment.getLanguagePrefs().getToLanguageCode().toString()
                val oldTargetName = fragment.getLanguagePrefs().getToLanguage().toString()
                // The source is copied into the target only after the old target is saved. With
                // from=en and to=fr, the target becomes en and then the source becomes fr.
                fragment.getLanguagePrefs().setToLanguageCode(fragment.getLanguagePrefs().getFromLanguageCode().toString())
                fragment.getLanguagePrefs().setToLanguage(fragment.getLanguagePrefs().getFromLanguage().toString())
                fragment.getLanguagePrefs().setFromLanguageCode(oldTargetCode)
                fragment.getLanguagePrefs().setFromLanguage(oldTargetName)
                fragment.updateLanguageLabels()
            }
            1 -> pasteFromClipboard(
                fragment.K(),
                fragment.tvEnterText
            )
            2 -> {
                val apiLevel = Build.VERSION.SDK_INT
                // The camera permission is checked on every API level; the two storage checks are
                // added only below TIRAMISU.
                val cameraPerm = androidx.core.content.ContextCompat.checkSelfPermission(
                    fragment.K(),
                    Manifest.permission.CAMERA
                )
                // storage permissions are only needed below API 33
                val hasPermissions = if (apiLevel >= Build.VERSION_CODES.TIRAMISU) {
                    cameraPerm == PackageManager.PERMISSION_GRANTED
                } else {
                    cameraPerm == PackageManager.PERMISSION_GRANTED &&
                            androidx.core.content.ContextCompat.checkSelfPermission(
                                fragment.K(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            androidx.core.content.ContextCompat.checkSelfPermission(
                                fragment.K(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                }

                // With everything granted, the camera screen opens right away. Otherwise
                // permissions are requested, and the camera screen is not opened from this click.
                if (hasPermissions) {
                    val cameraIntent = Intent(
                        fragment.K(),
                        CameraActivity::class.java
                    )
                    fragment.startActivity(cameraIntent)
                } else if (apiLevel >= Build.VERSION_CODES.TIRAMISU) {
                    // Request code 101 tags this request in the permission result, and the request
                    // goes through the activity J(), not the fragment.
                    androidx.core.app.ActivityCompat.requestPermissions(
                        fragment.J(),
                        arrayOf(Manifest.permission.CAMERA),
                        101
                    )
                } else {
                    // Below API 33 camera, read and write storage are requested together.
                    androidx.core.app.ActivityCompat.requestPermissions(
                        fragment.J(),
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        101
                    )
                }
            }

            3 -> {
                // Purchased users, or users with no PURCHASED flag set to true, take the checks
                // below; a true flag skips straight to the picker at the end.
                if (!fragment.getSharePrefs().preferences.getBoolean("PURCHASED", false)) {
                    val generator = fragment.getSharePrefs()
                    // The flag stored under the key held in session defaults to true, so a missing
                    // key also skips the dialog; only an explicit false continues.
                    if (!generator.preferences.getBoolean(generator.session, true)) {
                        // When the reward ad key is not enabled, the code falls through to open
                        // the picker directly.
                        if (fragment.getRemoteConfigPrefs().isAdEnabled(fragment.getRemoteConfigPrefs().showRewardAdKey)) {
                            // A translucent dialog with no title; each listener attached below
                            // receives this dialog instance.
                            val dialog =
                                Dialog(fragment.K(), android.R.style.Theme_Translucent_NoTitleBar)
                            val dialogView = LayoutInflater.from(fragment.K())
                                .inflate(R.layout.reward_dialog_layout, null)
                            dialog.setContentView(dialogView)
                            dialog.show()
                            val watchAdBtn = dialogView.findViewById<TextView>(R.id.menu_reward_ok)

                            dialogView.findViewById<TextView>(R.id.menu_reward_cancel)
                                .setOnClickListener(
                                    RewardDialogClickListener(
                                        fragment,
                                        dialog
                                    )
                                )
                            // ContextClickListener with 3 opens the premium plans; the picker is
                            // not opened from here.
                            watchAdBtn.setOnClickListener(
                                ContextClickListener(
                                    fragment,
                                    3,
                                    dialog
                                )
                            )
                            // The root layout is looked up on the dialog itself, which finds it
                            // only because setContentView ran above; taps on it go to
                            // DialogDismissListener with 2.
                            dialog.findViewById<RelativeLayout>(R.id.reward_dialog_main_layout)
                                .setOnClickListener(
                                    DialogDismissListener(
                                        dialog,
                                        2
                                    )
                                )
                            // Returning here keeps the picker from opening while the reward dialog
                            // is up.
                            return
                        }
                        // Reached when the session flag is false but the reward ad is not enabled.
                        fragment.openPdfPicker()
                        return
                    }
                }
                // Reached for purchased users and whenever the session flag is missing or true.
                fragment.openPdfPicker()
            }
            4 -> try {
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now")
                    // Unlike the other speech modes, this one always sends language extras, built
                    // from the source language code.
                    putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, fragment.K().packageName)
                    // A source code of "en" is sent as "en-EN"; Locale.ROOT keeps the upper half
                    // the same on every device locale.
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE,
                        fragment.getLanguagePrefs().getFromLanguageCode().toString() + "-" + fragment.getLanguagePrefs().getFromLanguageCode().toString()
                            .uppercase(Locale.ROOT)
                    )
                    // The preference extra gets the raw code value, not its toString() form.
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, fragment.getLanguagePrefs().getFromLanguageCode())
                }
                // The recognized text comes back under request code SPEECH_REQUEST.
                fragment.startActivityForResult(speechIntent, MainFragment.SPEECH_REQUEST)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    fragment.K(),
                    fragment.l().getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
            }

            5 -> {
                // The text is sent untrimmed, and nothing happens unless
                // checkConnectionAndHideKeyboard returns true for it.
                val textToTranslate = fragment.tvEnterText.text.toString()
                if (checkConnectionAndHideKeyboard(fragment.J(), textToTranslate)) {
                    val transIntent = Intent(fragment.K(), TranslationActivity::class.java)
                    transIntent.putExtra("text", textToTranslate)
                    fragment.K().startActivity(transIntent)
                    // translateInterstitial may be null, and then no interstitial call is made;
                    // when it exists, b() runs after the translation screen has been started.
                    fragment.translateInterstitial?.b(fragment.J())
                }
            }

            else -> LanguagesDialog(fragment.J())
        }
    }
}
