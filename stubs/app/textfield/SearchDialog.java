// Stand-in for Material's ClearTextEndIconDelegate click target (package-private in the served Material 1.4.0).
package app.textfield;

import android.widget.EditText;

public class SearchDialog {
    public EditText searchEditText;

    public void clearResults() {
    }
}
