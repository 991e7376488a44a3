/*
 * Function object that, when invoked, refreshes the LanguagesFragment's language labels.
 */
package com.example.imr.translatortechknock.ui.fragments

class LanguagesFragmentUpdateAction2(private val fragment: LanguagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateLanguageLabels()
    }
}
