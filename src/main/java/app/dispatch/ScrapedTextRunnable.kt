package app.dispatch

import com.example.imr.translatortechknock.ui.fragments.ConversationFragment
import org.jsoup.select.Elements

/**
 * Posted on the UI thread once a spoken message has been translated: the translation becomes the
 * pending message's target text and the message is saved and shown. kind is only a tag.
 */
class ScrapedTextRunnable(
    private val fragment: ConversationFragment,
    private val kind: Int,
    private val elements: Elements
) : Runnable {
    override fun run() {
        val message = fragment.pendingSourceMessage ?: fragment.pendingTargetMessage ?: return
        message.targetText = elements.text()
        fragment.pendingSourceMessage = null
        fragment.pendingTargetMessage = null
        fragment.saveConversation(message)
    }
}
