// Stand-in for an obfuscated Material datepicker internal (not in the served Material 1.4.0): holds its kind.
package com.google.android.material.datepicker;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
