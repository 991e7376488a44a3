/*
 * Function object that, when invoked, refreshes the MainFragment's language labels.
 */
package com.example.imr.translatortechknock.ui.fragments

class MainFragmentUpdateAction8(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateLanguageLabels()
    }
}
