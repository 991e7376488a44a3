// Stand-in for Material's NavigationBarView selection listener holder (private in the served Material 1.4.0).
package navigation;

import android.view.MenuItem;

public class BottomNavigation {
    public interface OnItemSelected {
        boolean onItemSelected(MenuItem item);
    }

    public OnItemSelected selectedListener;
}
