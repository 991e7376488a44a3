// Stand-in for ML Kit's JapaneseTextRecognizerOptions (not served).
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private JapaneseTextRecognizerOptions() {
    }

    @Override
    public String getLanguageOption() { return "japanese"; }

    /**
     * Lacks the setExecutor that ML Kit's builder offers.
     */
    public static class Builder {
        public JapaneseTextRecognizerOptions build() { return new JapaneseTextRecognizerOptions(); }
    }
}
