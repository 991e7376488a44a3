// Stand-in for ML Kit's TextRecognizer (not served): reads the picture's text with Debian's tesseract
// (command line, tesseract-ocr + tesseract-ocr-<lang> data) in the script its options name.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TextRecognizer {
    private final TextRecognizerOptionsInterface options;

    TextRecognizer(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    /** Tesseract's language data for the script; like ML Kit's, the non-Latin ones read Latin too. */
    private String tesseractLanguages() {
        switch (options.getLanguageOption()) {
            case "chinese": return "chi_sim+eng";
            case "devanagari": return "hin+eng";
            case "japanese": return "jpn+eng";
            case "korean": return "kor+eng";
            default: return "eng";
        }
    }

    public Task<Text> process(InputImage image) {
        if (image == null) return Tasks.forException(new IllegalArgumentException("image"));
        File png = null;
        try {
            Bitmap bitmap = image.getBitmapInternal();
            if (image.getRotationDegrees() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(image.getRotationDegrees());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            png = File.createTempFile("ocr", ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", tesseractLanguages())
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0) throw new IOException("tesseract failed");
            // ML Kit's text has no trailing blank lines; tesseract ends with a form feed.
            return Tasks.forResult(new Text(text.trim()));
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            if (png != null) png.delete();
        }
    }
}
