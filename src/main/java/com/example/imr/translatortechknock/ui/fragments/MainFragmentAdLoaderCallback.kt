package com.example.imr.translatortechknock.ui.fragments

import ads.AdLoader

class MainFragmentAdLoaderCallback(private val fragment: MainFragment) :
    Function1<AdLoader, Unit> {
    /**
     * Stores the AdLoader in fragment.languageHelper, replacing any earlier value.
     */
    override fun invoke(p1: AdLoader) {
        fragment.languageHelper = p1
    }
}
