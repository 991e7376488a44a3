package com.example.imr.translatortechknock.utils.dictionary

/** One entry of the dictionary API's answer (a JSON array of these). */
data class DictionaryResponse(
    val word: String? = null,
    val phonetic: String? = null,
    val meanings: List<Meaning>? = null
)
