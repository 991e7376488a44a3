// Stand-in for two merged library pieces: FontRequestWorker's typeface-result callback (setState) and dotsindicator's ViewPager Pager (constructor).
package app.state;

import app.widget.PagerController;
import app.widget.ScrollListener;

public class ViewStateHolder implements PagerController {
    public final Object target;
    public Object state;

    public ViewStateHolder(Object target) {
        this.target = target;
    }

    public void setState(Object result) {
        this.state = result;
    }

    /**
     * These pager calls do nothing and report no items, unlike dotsindicator's pager, which reads
     * its ViewPager and adapter.
     */
    @Override public void setObserver(ScrollListener listener) { }
    @Override public void setPosition(int position) { }
    @Override public int getCount() { return 0; }
    @Override public int getPosition() { return 0; }
    @Override public void clear() { }
    @Override public boolean hasItems() { return false; }
}
