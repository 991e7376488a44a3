/*
 * Holds one recent translation with its languages and texts.
 */
package app.lang.model

data class RecentModel(
    val sourceLang: String,
    val targetLang: String,
    val text: String,
    val translatedText: String
)
