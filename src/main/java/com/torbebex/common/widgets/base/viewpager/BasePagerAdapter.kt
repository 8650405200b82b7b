/*
 * Supplies ViewPager pages in one of two modes. The first shows a fixed list of views as given.
 * The second starts once a Convert is set: a pool of inflated views is reused by position modulo
 * pool size and filled from a data list through the Convert. updateData and updateViews replace
 * the backing lists and call notifyDataSetChanged. Because getItemPosition returns POSITION_NONE,
 * every live page is then rebuilt through instantiateItem.
 */
package com.torbebex.common.widgets.base.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class BasePagerAdapter @JvmOverloads constructor(mContext: Context, mList: List<View>? = null) : PagerAdapter() {

    protected var mList: MutableList<View> = mutableListOf()
    protected var mListData: MutableList<Any?> = mutableListOf()
    protected var mListTitle: MutableList<String> = mutableListOf()
    protected var mContext: Context = mContext
    private var mChildCount: Int = 0

    private var primaryItem: View? = null

    init {
        if (mList != null) this.mList.addAll(mList)
    }

    var convert: BaseViewPager.Convert? = null

    /**
     * With a Convert set and no views yet, this inflates five copies of the Convert's resId layout
     * as the reusable pool. Later calls keep that pool and only swap the data.
     */
    fun updateData(listData: List<*>?) {
        mListData.clear()
        if (listData != null) mListData.addAll(listData)
        if (convert == null) return
        if (mList.isEmpty()) {
            val inflater = LayoutInflater.from(mContext)
            var i = 0
            do {
                i++
                val resId = convert!!.resId
                mList.add(inflater.inflate(resId, null))
            } while (i <= 4)
        }
        notifyDataSetChanged()
    }

    fun updateViews(list: List<View>?) {
        mList.clear()
        if (list != null) mList.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * In Convert mode the page count follows the data, so 12 items over the 5 pooled views give 12
     * pages.
     */
    override fun getCount(): Int = if (convert == null) mList.size else mListData.size

    fun setTitles(list: List<String>?) {
        mListTitle.clear()
        if (list != null) mListTitle.addAll(list)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (mListTitle.size == 0) {
            null
        } else {
            mListTitle[position]
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Page 7 in a pool of 5 takes view 2. Before being added here, the view is detached by
        // clearing all children of its former parent.
        val view = mList[position % mList.size]
        (view.parent as ViewGroup?)?.removeAllViews()
        convert?.onSetView(view, mListData[position], position)
        container.addView(view)
        return mList[position % mList.size]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
        convert?.onDestroySetView(view, position)
    }

    override fun notifyDataSetChanged() {
        mChildCount = count
        super.notifyDataSetChanged()
    }

    fun getPrimaryItem(): View? = primaryItem

    /**
     * Records whichever page ViewPager reports as current, so getPrimaryItem can return it.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        primaryItem = `object` as View
    }

    fun getViews(): List<View>? = mList

}
