// Stand-in for Material's timepicker RadialViewGroup under an obfuscated name (package-private in Material 1.4.0).
package com.google.android.material.timepicker;

public class e {
    public void g() {
    }
}
