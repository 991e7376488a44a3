// Stand-in for RecyclerView.Adapter's data observable as dotsindicator's attacher reads it, under another name.
package app.list;

import android.database.DataSetObservable;

public class ListAdapter {
    public final DataSetObservable observable = new DataSetObservable();
}
