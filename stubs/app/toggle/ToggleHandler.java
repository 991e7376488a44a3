// Stand-in for an unidentified library checkable target (not served).
package app.toggle;

public interface ToggleHandler {
    void setChecked(boolean checked);
}
