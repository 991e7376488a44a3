package com.example.imr.translatortechknock.utils.dictionary

/** One definition, with its example sentence when the API gives one. */
data class Definition(
    val definition: String? = null,
    val example: String? = null
)
