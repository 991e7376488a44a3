// Stand-in for Material's DropdownMenuEndIconDelegate click target (package-private in the served Material 1.4.0).
package app.textfield;

public class PickerDialog {
    public void refresh() {
    }
}
