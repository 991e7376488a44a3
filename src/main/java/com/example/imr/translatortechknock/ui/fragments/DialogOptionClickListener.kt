/*
 * Click listener that opens a LanguagesDialog in the ConversationFragment's activity, refreshes
 * the fragment's language labels once a language is picked, and then offers an ad through
 * SplashActivity.adController.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.view.View
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog

class DialogOptionClickListener(
    private val fragment: ConversationFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Type 0 passes true to LanguagesDialog, and any other value, negatives included, passes
        // false; the two branches are otherwise the same.
        when (type) {
            0 -> {
                LanguagesDialog(fragment.requireActivity(), true, onSelected = {
                    fragment.updateLanguageLabels()
                })
                // The call is skipped when adController is null.
                SplashActivity.adController?.showAdIfNeeded(fragment.requireActivity())
            }

            else -> {
                LanguagesDialog(fragment.requireActivity(), false, onSelected = {
                    fragment.updateLanguageLabels()
                })
                SplashActivity.adController?.showAdIfNeeded(fragment.requireActivity())
            }
        }
    }
}
