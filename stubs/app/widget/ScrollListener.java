// Stand-in for dotsindicator's OnPageChangeListenerHelper scroll callback, under another name.
package app.widget;

public interface ScrollListener {
    void onScrolled(float offset, int position);
}
