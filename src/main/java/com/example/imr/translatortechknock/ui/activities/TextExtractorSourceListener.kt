/*
 * A callback that refreshes both language labels on the extractor screen.
 */
package com.example.imr.translatortechknock.ui.activities

class TextExtractorSourceListener(
	private val activity: TextExtractorActivity
) : Function0<Unit>
{
	override fun invoke() {
		activity.updateLanguageLabels()
	}
}
