// Stand-in for ML Kit's recognised Text (not served): the whole text only, no blocks.
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    public Text(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() { return text; }
}
