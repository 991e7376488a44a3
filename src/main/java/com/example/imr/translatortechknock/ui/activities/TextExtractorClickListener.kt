/*
 * Opens the language picker for the text extractor screen. Mode 0 passes true with a source
 * listener, and any other mode passes false with a target listener. Either way the shared ad
 * controller, when set, is then asked to show an ad.
 */
package com.example.imr.translatortechknock.ui.activities

import android.view.View
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog

class TextExtractorClickListener(
    private val activity: TextExtractorActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                LanguagesDialog(activity, true, TextExtractorSourceListener(activity))
                SplashActivity.adController?.showAdIfNeeded(activity)
            }

            else -> {
                LanguagesDialog(activity, false, TextExtractorTargetListener(activity))
                SplashActivity.adController?.showAdIfNeeded(activity)
            }
        }
    }
}
