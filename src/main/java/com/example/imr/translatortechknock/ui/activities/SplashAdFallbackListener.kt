package com.example.imr.translatortechknock.ui.activities

/** ActivityClickListener's name for the splash interstitial's continuation, LoadSplashAdCallback. */
typealias SplashAdFallbackListener = LoadSplashAdCallback
