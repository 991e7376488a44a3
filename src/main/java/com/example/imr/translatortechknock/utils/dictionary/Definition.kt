package com.example.imr.translatortechknock.utils.dictionary

/** One definition. */
data class Definition(
    val definition: String? = null
)
