// Stand-in for AndroidX PagerAdapter's DataSetObservable as dotsindicator's attacher reads it, under another name.
package app.pager;

import android.database.DataSetObservable;

public class ObserverHolder {
    public final DataSetObservable observable = new DataSetObservable();
}
