/*
 * Opens LanguagesDialog when a MainFragment language button is tapped, passing true for mode 0 and
 * false for any other mode, with a callback that refreshes MainFragment's labels. It then shows an
 * ad through SplashActivity.adController, unless that controller is null.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.view.View
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog

class MainButtonListener(private val fragment: MainFragment, private val mode: Int):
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
