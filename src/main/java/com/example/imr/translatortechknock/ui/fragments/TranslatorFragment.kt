package com.example.imr.translatortechknock.ui.fragments

/** The home translator page under its other name. */
typealias TranslatorFragment = MainFragment
