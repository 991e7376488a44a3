// Stand-in for dotsindicator's PagerAdapter data observer (ViewPager attacher): calls the action on every change.
package app.ui;

import android.database.DataSetObserver;
import app.functions.OnChangedAction;

public class PageChangeObserver extends DataSetObserver {
    private final OnChangedAction action;

    public PageChangeObserver(int kind, OnChangedAction action) {
        this.action = action;
    }

    @Override
    public void onChanged() {
        action.onChanged();
    }
}
