// Stand-in for ML Kit's TextRecognizerOptionsInterface (not served): names the script a recogniser reads.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getLanguageOption();
}
