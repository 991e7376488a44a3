package com.example.imr.translatortechknock.ui.activities

class LanguageLabelsUpdate6(
	private val activity: TextExtractorActivity
) : Function0<Unit>
{
	/**
	 * Same behaviour as LanguageLabelsUpdate5: refreshes both language labels from preferences.
	 */
	override fun invoke() {
		activity.updateLanguageLabels()
	}
}
