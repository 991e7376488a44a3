package com.example.imr.translatortechknock.ui.activities

class TextExtractorTargetListener(
	private val activity: TextExtractorActivity
) : Function0<Unit>
{
	/**
	 * Same behaviour as TextExtractorSourceListener: refreshes both language labels from preferences.
	 */
	override fun invoke() {
		activity.updateLanguageLabels()
	}
}
