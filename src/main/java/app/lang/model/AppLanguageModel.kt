package app.lang.model

import android.graphics.drawable.Drawable

/**
 * isSelected is mutable, and equality includes it and the drawable.
 */
data class AppLanguageModel(
    val language: String,
    val localCode: String,
    val flagImage: Drawable,
    var isSelected: Boolean)
