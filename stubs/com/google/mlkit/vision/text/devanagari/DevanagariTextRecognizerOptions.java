// Stand-in for ML Kit's DevanagariTextRecognizerOptions (not served).
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private DevanagariTextRecognizerOptions() {
    }

    @Override
    public String getLanguageOption() { return "devanagari"; }

    /**
     * Lacks the setExecutor that ML Kit's builder offers.
     */
    public static class Builder {
        public DevanagariTextRecognizerOptions build() { return new DevanagariTextRecognizerOptions(); }
    }
}
