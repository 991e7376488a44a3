package com.example.imr.translatortechknock.ui.fragments

import com.example.imr.translatortechknock.utils.ActivityUtils

suspend fun conversationActivityResult3(
    concatenatedText: StringBuilder,
    fragment: ConversationFragment,
) {
    // Forward direction, source to target, the opposite of conversationActivityResult5.
    val newStr = ActivityUtils.translateText(
        concatenatedText.toString(),
        fragment.getLanguagePair().sourceLanguage.toString(),
        fragment.getLanguagePair().targetLanguage.toString()
    )
    ConversationFragment.showScrapedText(fragment, newStr)
}
