// Stand-in for AndroidX core's FontRequestWorker.TypefaceResult (package-private in the served core 1.6.0).
package app.callback;

public class LanguagePickerListener {
    public final int result;

    public LanguagePickerListener(int result) {
        this.result = result;
    }
}
