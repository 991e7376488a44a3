// Stand-in for ML Kit's TextRecognizer (not served): no model here, so it reads no text from the
// image; it answers with the text a test sets in standInText (empty by default), as a finished task.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public class TextRecognizer {
    /** Test hook: the text every recogniser "reads". */
    public static volatile String standInText = "";

    private final TextRecognizerOptionsInterface options;

    TextRecognizer(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    public Task<Text> process(InputImage image) {
        if (image == null) return Tasks.forException(new IllegalArgumentException("image"));
        return Tasks.forResult(new Text(standInText));
    }

    public void close() {
    }
}
