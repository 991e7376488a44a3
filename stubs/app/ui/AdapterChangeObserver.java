// Stand-in for dotsindicator's adapter data observer (ViewPager2 attacher): calls the action on every change.
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    private final Function0<Unit> action;

    public AdapterChangeObserver(int kind, Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onChanged() {
        action.invoke();
    }
}
