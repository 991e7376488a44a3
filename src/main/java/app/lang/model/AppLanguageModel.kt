package app.lang.model

import android.graphics.drawable.Drawable

/**
 * selected is mutable, and equality includes it and the drawable.
 */
data class AppLanguageModel(
    val language: String,
    val localCode: String,
    val flagImage: Drawable,
    var selected: Boolean)
