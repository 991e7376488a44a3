package com.example.imr.translatortechknock.ui.fragments

import com.google.android.gms.ads.interstitial.InterstitialAd

class MainFragmentAdLoaderCallback(private val fragment: MainFragment) :
    Function1<InterstitialAd, Unit> {
    /**
     * Stores the InterstitialAd in fragment.translateInterstitial, replacing any earlier value.
     */
    override fun invoke(interstitial: InterstitialAd) {
        fragment.translateInterstitial = interstitial
    }
}
