/*
 * Serves a fixed fragment list to a ViewPager, keeping only the current fragment resumed and using
 * one page width for every page.
 */
package com.torbebex.common.widgets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over a fixed list of fragments; setPageWidth lets the next page peek in.
 */
class ViewPagerFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var pageWidth = 1f

    fun setPageWidth(ratio: Float) {
        // A ratio of 0.8 makes each page 80% of the pager's width, so 20% of the next page shows;
        // the default of 1 fills the pager.
        pageWidth = ratio
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageWidth(position: Int): Float = pageWidth
}
