/*
 * Function object that resets the favorite icon on the host activity; the context must be a
 * TranslationActivity, or the cast throws.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.content.Context
import com.example.imr.translatortechknock.ui.activities.TranslationActivity

class LanguagesFragmentAttachAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        (context as TranslationActivity).resetFavoriteIcon()
    }
}
