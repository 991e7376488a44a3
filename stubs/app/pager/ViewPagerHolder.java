// Stand-in for AndroidX ViewPager as dotsindicator's attacher reads it, under another name.
package app.pager;

public class ViewPagerHolder {
    public Object adapter;
}
