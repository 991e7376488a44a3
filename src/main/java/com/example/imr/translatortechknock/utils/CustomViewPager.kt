/*
 * A ViewPager whose touch swiping can be switched off. While swipePagingEnabled is false, both
 * touch hooks return false without calling ViewPager, so drags are neither intercepted from
 * children nor used to move pages. It starts enabled.
 */
package com.example.imr.translatortechknock.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var swipePagingEnabled = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setSwipePagingEnabled(swipePagingEnabled: Boolean) {
        this.swipePagingEnabled = swipePagingEnabled
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipePagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipePagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }
}
