// Stand-in for ML Kit's KoreanTextRecognizerOptions (not served).
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private KoreanTextRecognizerOptions() {
    }

    @Override
    public String getLanguageOption() { return "korean"; }

    /**
     * Lacks the setExecutor that ML Kit's builder offers.
     */
    public static class Builder {
        public KoreanTextRecognizerOptions build() { return new KoreanTextRecognizerOptions(); }
    }
}
