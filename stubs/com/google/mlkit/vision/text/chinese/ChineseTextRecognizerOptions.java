// Stand-in for ML Kit's ChineseTextRecognizerOptions (not served).
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private ChineseTextRecognizerOptions() {
    }

    @Override
    public String getLanguageOption() { return "chinese"; }

    /**
     * Lacks the setExecutor that ML Kit's builder offers.
     */
    public static class Builder {
        public ChineseTextRecognizerOptions build() { return new ChineseTextRecognizerOptions(); }
    }
}
