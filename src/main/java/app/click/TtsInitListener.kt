package app.click

import android.speech.tts.TextToSpeech
import android.util.Log

/** Init callback of a screen's TextToSpeech engine; kind only tells the screens apart. */
class TtsInitListener(private val kind: Int) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) Log.w("TTS", "engine $kind not ready: $status")
    }
}
