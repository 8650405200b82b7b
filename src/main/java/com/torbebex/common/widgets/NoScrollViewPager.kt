/*
 * Pager that ignores touch, so pages move only when code changes them.
 */
package com.torbebex.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages change only through setCurrentItem (the tab bar), never by swiping.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Returning false from both touch hooks leaves touches to the pages' own views and never
     * starts a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

    override fun setCurrentItem(item: Int) {
        // The one-argument form jumps without animation; setCurrentItem(item, true) still scrolls
        // smoothly.
        super.setCurrentItem(item, false)
    }
}
