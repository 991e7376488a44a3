/*
 * A no-argument callback that moves the splash screen on to its next screen.
 */
package com.example.imr.translatortechknock.ui.activities

class LoadSplashAdAction(
	private val activity: SplashActivity
) : Function0<Unit>
{
	override fun invoke() {
		activity.navigateToNextScreen()
	}
}
