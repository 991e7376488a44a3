/*
 * Handles an interstitial load result by leaving the splash screen first, then showing the ad on
 * top if one loaded.
 */
package com.example.imr.translatortechknock.ui.activities

import com.google.android.gms.ads.interstitial.InterstitialAd

class LoadSplashAdCallback(
	private val activity: SplashActivity
) : Function1<InterstitialAd?, Unit>
{
	override fun invoke(adLoader: InterstitialAd?) {
		activity.navigateToNextScreen()

		if (adLoader != null) {
			adLoader.show(activity)
		}
	}
}
