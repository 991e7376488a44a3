/*
 * Function object that opens the MainFragment's PDF picker when invoked.
 */
package com.example.imr.translatortechknock.ui.fragments

class MainFragmentRewardAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.openPdfPicker()
    }
}
