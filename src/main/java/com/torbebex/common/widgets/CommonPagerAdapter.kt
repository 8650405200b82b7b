/*
 * FragmentPagerAdapter over a fixed list of BaseFragment instances; position indexes the list
 * directly, and the page count is the list's size.
 */
package com.torbebex.common.widgets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torbebex.common.base.BaseFragment

class CommonPagerAdapter(fm: FragmentManager, val listFragment: ArrayList<BaseFragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = listFragment[position]

    override fun getCount(): Int = listFragment.size
}
