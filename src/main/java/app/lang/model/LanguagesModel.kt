/*
 * Holds a language's name, code and national colour.
 */
package app.lang.model

data class LanguagesModel(
    val name: String,
    val code: String,
    val nationalColor: String
)
