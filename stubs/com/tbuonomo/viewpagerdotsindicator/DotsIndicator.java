// Stand-in for DotsIndicator (com.tbuonomo:dotsindicator): keeps the attached ViewPager; draws no dots.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * setViewPager only stores the pager; the library also draws dots for it.
 */
public class DotsIndicator extends LinearLayout {
    private ViewPager viewPager;

    public DotsIndicator(Context context) { super(context); }

    public DotsIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public ViewPager getViewPager() { return viewPager; }

    public void setViewPager(ViewPager viewPager) { this.viewPager = viewPager; }
}
