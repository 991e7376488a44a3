/*
 * Translates the accumulated speech from the source language into the target language and shows
 * the result through ConversationFragment.showScrapedText. It suspends, so call it from a
 * coroutine.
 */
package com.example.imr.translatortechknock.ui.fragments

import com.example.imr.translatortechknock.utils.translateText

suspend fun translateSenderSpeech(
    concatenatedText: StringBuilder,
    fragment: ConversationFragment,
) {
    // Forward direction, source to target, the opposite of translateReceiverSpeech.
    val translation = translateText(
        concatenatedText.toString(),
        fragment.getLanguagePair().sourceLanguage.toString(),
        fragment.getLanguagePair().targetLanguage.toString()
    )
    ConversationFragment.showScrapedText(fragment, translation)
}
