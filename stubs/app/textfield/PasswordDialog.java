// Stand-in for Material's PasswordToggleEndIconDelegate click target (package-private in the served Material 1.4.0).
package app.textfield;

import android.widget.EditText;

public class PasswordDialog {
    public EditText field;

    public void refresh() {
    }
}
