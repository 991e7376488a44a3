/*
 * Opens LanguagesDialog when a LanguagesFragment language button is tapped, passing true for mode
 * 0 and false for any other mode, with a callback that refreshes the fragment's labels. It then
 * asks SplashActivity.adController to show an ad if needed, and skips that step when the
 * controller is null.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.view.View
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog

class LanguageButtonListener(private val fragment: LanguagesFragment, private val mode: Int):
    View.OnClickListener {
    override fun onClick(v : View){
        when (mode) {
            0 -> {
                LanguagesDialog(fragment.requireActivity(), true) {
                    fragment.updateLanguageLabels()
                }
                SplashActivity.adController?.showAdIfNeeded(fragment.requireActivity())
            }
            else -> {
                LanguagesDialog(fragment.requireActivity(), false) {
                    fragment.updateLanguageLabels()
                }
                SplashActivity.adController?.showAdIfNeeded(fragment.requireActivity())
            }
        }
    }
}
