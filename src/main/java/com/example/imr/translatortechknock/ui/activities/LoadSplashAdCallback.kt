package com.example.imr.translatortechknock.ui.activities

import loader.AdLoader

class LoadSplashAdCallback(
	private val activity: SplashActivity
) : Function1<AdLoader?, Unit>
{
	override fun invoke(adLoader: AdLoader?) {
		// Navigation runs first, then the ad shows if one loaded; a null loader means navigation
		// only.
		activity.navigateToNextScreen()

		if (adLoader != null) {
			adLoader.show(activity)
		}
	}
}
