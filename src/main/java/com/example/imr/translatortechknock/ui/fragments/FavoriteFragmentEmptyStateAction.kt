/*
 * Function object that makes the FavoriteFragment show its empty state when invoked.
 */
package com.example.imr.translatortechknock.ui.fragments

class FavoriteFragmentEmptyStateAction(private val fragment: FavoriteFragment) : () -> Unit {
    override fun invoke() {
        fragment.showEmptyState()
    }
}
