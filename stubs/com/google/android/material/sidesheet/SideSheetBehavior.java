// Stand-in for Material's SideSheetBehavior (not in the served Material 1.4.0): i = drag helper, h_2 = state, r = setStateInternal.
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> {
    public ViewDragHelper i;
    public int h_2;

    public void r(int state) {
        h_2 = state;
    }
}
