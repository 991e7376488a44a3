// Stand-in for dotsindicator's adapter data observer (ViewPager2 attacher): calls the action on every change.
package app.ui;

import android.database.DataSetObserver;
import app.functions.OnChangedAction;

public class AdapterChangeObserver extends DataSetObserver {
    private final OnChangedAction action;

    public AdapterChangeObserver(int kind, OnChangedAction action) {
        this.action = action;
    }

    @Override
    public void onChanged() {
        action.onChanged();
    }
}
