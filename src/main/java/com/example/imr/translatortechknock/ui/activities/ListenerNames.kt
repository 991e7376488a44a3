package com.example.imr.translatortechknock.ui.activities

// The names the click listeners use for the callbacks written beside them in this package.

/** Refreshes the camera language label after CameraLanguageDialog saved a pick. */
typealias CameraLanguageSelectedListener = CameraLanguageRefresher

/** Receives the OCR result and opens the translation screen with the text read. */
typealias TextFromImageListener = TextFromImageCallback

/** Refresh the PDF text screen's language labels after a source / target pick. */
typealias TextExtractorSourceListener = LanguageLabelsUpdate5
typealias TextExtractorTargetListener = LanguageLabelsUpdate6
