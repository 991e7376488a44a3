// Stand-in for ML Kit's TextRecognition (not served): hands out stand-in recognisers.
package com.google.mlkit.vision.text;

public final class TextRecognition {
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options);
    }
}
