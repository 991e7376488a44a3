// Stand-in for Material's ClearTextEndIconDelegate (package-private in the served Material 1.4.0).
package app.textfield;

public class ClearTextIconDelegate {
    public void animateIcon(boolean show) {
    }
}
