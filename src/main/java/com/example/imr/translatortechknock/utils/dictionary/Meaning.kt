package com.example.imr.translatortechknock.utils.dictionary

/** The definitions of a word for one part of speech. */
data class Meaning(
    val partOfSpeech: String? = null,
    val definitions: List<Definition>? = null
)
