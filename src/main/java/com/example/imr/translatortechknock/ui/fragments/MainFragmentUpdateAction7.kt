/*
 * Function object that refreshes the MainFragment's language labels when invoked.
 */
package com.example.imr.translatortechknock.ui.fragments

class MainFragmentUpdateAction7(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateLanguageLabels()
    }
}
