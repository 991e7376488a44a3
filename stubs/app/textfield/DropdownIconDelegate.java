// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the served Material 1.4.0).
package app.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void setIconChecked(boolean checked) {
    }
}
