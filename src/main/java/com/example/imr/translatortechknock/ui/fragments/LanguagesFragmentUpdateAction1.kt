/*
 * Function object that refreshes the LanguagesFragment's language labels when invoked.
 */
package com.example.imr.translatortechknock.ui.fragments

class LanguagesFragmentUpdateAction1(private val fragment: LanguagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateLanguageLabels()
    }
}
