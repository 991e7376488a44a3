// Stand-in for dotsindicator's PagerAdapter data observer (ViewPager attacher): calls the action on every change.
package app.ui;

import android.database.DataSetObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PageChangeObserver extends DataSetObserver {
    private final Function0<Unit> action;

    public PageChangeObserver(int kind, Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onChanged() {
        action.invoke();
    }
}
