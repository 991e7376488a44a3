package com.example.imr.translatortechknock.ui.fragments

import com.example.imr.translatortechknock.utils.translateText

/**
 * Suspends while translating, so call it from a coroutine; the builder is only read here, never
 * cleared.
 */
suspend fun translateReceiverSpeech(
    concatenatedText: StringBuilder,
    fragment: ConversationFragment,
) {
    // Reverse direction: target language is translated back to the source language
    val translation = translateText(
        concatenatedText.toString(),
        fragment.getLanguagePair().targetLanguage.toString(),
        fragment.getLanguagePair().sourceLanguage.toString()
    )
    ConversationFragment.showScrapedText(fragment, translation)
}
