package app.pager

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager page listener whose scroll callback takes (offset, position); scroll-state changes
 * are ignored.
 */
interface PageChangeListener : ViewPager.OnPageChangeListener {
    fun onPageScrolled(f: Float, i: Int)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        onPageScrolled(positionOffset, position)

    override fun onPageScrollStateChanged(state: Int) {}
}
