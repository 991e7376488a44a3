package com.example.imr.translatortechknock.ui.activities

/** ActivityClickListener's name for the app-open splash ad's continuation, LoadSplashAdAction. */
typealias SplashAdListener = LoadSplashAdAction
