/*
 * Gathers unrelated click actions from several screens into one listener, choosing the action by
 * the kind given at construction and casting target only inside that branch. The branches save the
 * interface language, advance onboarding, close language dialogs, ask before deleting favorites,
 * swap the translation pair, clear a search field, refresh a picker, toggle password visibility,
 * or call T on target. Branch 4 only builds the confirmation dialog. The clearing itself runs
 * later in DialogConfirmListener with kind 2.
 */
package app.click

import android.content.Intent
import android.content.SharedPreferences
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.AppLanguageActivity
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.OnBoardingActivity
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.example.imr.translatortechknock.ui.dialogs.CameraLanguageDialog
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog
import com.example.imr.translatortechknock.ui.fragments.FavoriteFragment
import com.example.imr.translatortechknock.ui.fragments.LanguagesFragment
import com.google.android.material.datepicker.n_2
import app.ads.nativead.AdConfig
import androidx.appcompat.app.AlertDialog
import app.textfield.PasswordDialog
import app.textfield.PickerDialog
import app.textfield.SearchDialog

/**
 * Runs one of several click actions chosen by kind. target must be the type that branch casts to, or a
 * ClassCastException is thrown. Any kind outside 0–8 falls to the last branch.
 */
class MultiActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> run {
                val activity = target as AppLanguageActivity
                val prefs = activity.languagePrefs
                // The cast requires prefs.p to hold a SharedPreferences.Editor. The language write
                // is applied asynchronously before the toast and the navigation.
                val editor = prefs.p as SharedPreferences.Editor
                val language = activity.selectedLanguage
                editor.putString("LOCALIZATION_LANGUAGE", language).apply()
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.language_save),
                    Toast.LENGTH_LONG
                ).show()
                activity.navigateNext()
            }
            1 -> run {
                val activity = target as OnBoardingActivity
                val viewPager = activity.viewPager
                val currentItem = viewPager.currentItem
                // Both ad flags are read at click time, so the page count follows the current
                // AdConfig values.
                val hasFirstAdPage = AdConfig.showFullScreenOb1Ad
                val hasSecondAdPage = AdConfig.showFullScreenOb2Ad
                // The page count depends on which ad types are enabled: both gives 4, either one
                // gives 3, neither gives 2. For example, the first on and the second off gives 3.
                val totalPages = when {
                    hasFirstAdPage && hasSecondAdPage -> 4
                    hasFirstAdPage || hasSecondAdPage -> 3
                    else -> 2
                }
                // For example, with totalPages 3, currentItem 2 moves to item 3, and currentItem 3
                // starts MainActivity instead.
                if (currentItem < totalPages) {
                    activity.viewPager.setCurrentItem(currentItem + 1)
                } else if (currentItem == totalPages) {
                    val intent = Intent(activity, MainActivity::class.java)
                    val showInApp = false
                    intent.putExtra("showInApp", showInApp)
                    activity.startActivity(intent)
                    // The interstitial is shown after MainActivity is started but before finish,
                    // while the onboarding activity still exists. A null ad is skipped.
                    activity.interstitialAd?.showAd(activity)
                    activity.finish()
                }
            }
            2 -> run {
                val dialog = target as CameraLanguageDialog
                dialog.dialog.dismiss()
            }
            3 -> run {
                val dialog = target as LanguagesDialog
                val context = dialog.activity
                val adController = SplashActivity.adController
                // The ad is offered with the dialog's activity as host before the dialog itself is
                // dismissed.
                adController?.showAdIfNeeded(context)
                dialog.dialog.dismiss()
            }
            4 -> run {
                val favoriteFragment = target as FavoriteFragment
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                val alertBuilder = AlertDialog.Builder(favoriteFragment.requireContext())
                alertBuilder.setCancelable(false)
                alertBuilder.setTitle(favoriteFragment.requireContext().resources.getString(R.string.app_name))
                alertBuilder.setMessage(favoriteFragment.requireContext().resources.getString(R.string.delete_favourite))
                val positiveBtnText = favoriteFragment.requireContext().resources.getString(R.string.ok)
                val positiveBtnListener = DialogConfirmListener(2, favoriteFragment)
                alertBuilder.setPositiveButton(positiveBtnText, positiveBtnListener)
                val negativeBtnText = favoriteFragment.requireContext().resources.getString(R.string.cancel)
                val negativeBtnListener = CancelListener(5)
                alertBuilder.setNegativeButton(negativeBtnText, negativeBtnListener)
                alertBuilder.create().show()
            }
            5 -> run {
                val languagesFragment = target as LanguagesFragment

                                // Three old values are read before any setter runs, because each
                                // setter overwrites a value the swap still needs. sourceName needs
                                // no copy, since it is read before setSourceName is called.
                                val oldSourceCode = languagesFragment.languageModel.sourceCode().toString()
                val oldTargetCode = languagesFragment.languageModel.targetCode().toString()
                val oldTargetName = languagesFragment.languageModel.targetName().toString()

                languagesFragment.languageModel.setTargetName(
                    languagesFragment.languageModel.sourceName().toString()
                )
                languagesFragment.languageModel.setSourceName(oldTargetName)
                // This swaps the pair (names too). For example, source "en" and target "fr" become
                // source "fr" and target "en".
                languagesFragment.languageModel.setTargetCode(oldSourceCode)
                languagesFragment.languageModel.setSourceCode(oldTargetCode)

                // Labels are refreshed only after all four setters have run, so they show the
                // complete swapped pair.
                languagesFragment.updateLanguageLabels()
            }
            6 -> run {
                val dialog = target as SearchDialog
                // Nothing happens when the search field is null. Otherwise the typed text and the
                // shown results are cleared together.
                dialog.searchEditText?.let {
                    it.text?.clear()
                    dialog.clearResults()
                }
            }
            7 -> run {
                val pickerDialog = target as PickerDialog
                pickerDialog.refresh()
            }
            8 -> run {
                val passwordDialog = target as PasswordDialog

                passwordDialog.field?.let { editText ->
                    val selection = editText.selectionEnd
                    // A PasswordTransformationMethod means the text is masked, so removing it
                    // shows the text. Any other state, null included, switches to masking.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        editText.setSelection(selection)
                    }
                    passwordDialog.refresh()
                }
            }
            else -> run {
                val datePicker = target as n_2
                datePicker.T()
            }
        }
    }
}
