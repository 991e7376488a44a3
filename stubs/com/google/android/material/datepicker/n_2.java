// Stand-in for Material's MaterialCalendar year/day selector toggle (package-private in the served Material 1.4.0).
package com.google.android.material.datepicker;

public class n_2 {
    public void T() {
    }
}
