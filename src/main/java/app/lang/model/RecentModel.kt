package app.lang.model

/**
 * All four strings are required and all of them count for equality.
 */
data class RecentModel(
    val sourceLanguage: String,
    val targetLanguage: String,
    val translatedFrom: String,
    val translatedTo: String
)
