/*
 * A ViewPager that can size its height to its tallest child and can hold horizontal drags against
 * scrolling ancestors. initUI builds a BasePagerAdapter, either from fixed views or driven by a
 * Convert that supplies layout, binding and page-selection callbacks. When the Convert is marked
 * as an item or isNeedDispatch is set, each touch event first runs dispatchTouch. dispatchTouch
 * asks the nearest scrolling ancestor not to intercept until the gesture proves mostly vertical.
 * setTitles, updateData and updateViews do nothing until an initUI call has created the adapter.
 */
package com.torbebex.common.widgets.base.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.swipyrefreshlayout.SwipyRefreshLayout

class BaseViewPager : ViewPager {
    /**
     * Read inside initUI(Convert) and initUIId, so it must be set before them for the velocity
     * change to apply. It also enables touch dispatch.
     */
    var isNeedDispatch: Boolean = false
    private var xLast: Float = 0.toFloat()
    private var yLast: Float = 0.toFloat()
    private var xDistance: Float = 0.toFloat()
    private var yDistance: Float = 0.toFloat()

    var isSelfAdaptive: Boolean = false
    // 用于判断 是否滑动
    private var mIsBeingDragged: Boolean = false
    /**
     * Filled on the first dispatched touch event and kept afterwards, nearest ancestor first.
     */
    protected var scrollParent: List<View>? = null

    protected var convert: Convert? = null

    protected var mAdapter: BasePagerAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun initUI(views: List<View>?): BaseViewPager {
        return initUI(false, views)
    }

    fun initUI(convert: Convert): BaseViewPager {
        mAdapter = BasePagerAdapter(context)
        mAdapter?.convert = convert
        this.convert = convert
        val selfAdaptive = convert.isSelfAdaptive
        if (selfAdaptive != null) {
            isSelfAdaptive = selfAdaptive
        }
        if (convert.isItem || isNeedDispatch) {
            fixTouchSlop()
        }
        adapter = mAdapter
        // Drops every page change listener already registered, including ones added elsewhere,
        // before adding the one that forwards selections to the Convert.
        clearOnPageChangeListeners()
        addOnPageChangeListener(object : SimplePageListener() {
            override fun onPageSelected(position: Int) {
                this@BaseViewPager.convert?.onPageSelected(this@BaseViewPager, position)
            }
        })
        return this
    }

    @JvmOverloads
    fun initUIId(isSelfAdaptive: Boolean = false, viewIds: List<Int>): BaseViewPager? {
        // Inflates each layout id without a parent. With an empty list it returns null and leaves
        // the pager untouched.
        if (viewIds.size > 0) {
            val list = ArrayList<View>()
            val inflater = LayoutInflater.from(context)
            for (identifier in viewIds) {
                list.add(inflater.inflate(identifier, null))
            }
            if (isNeedDispatch) fixTouchSlop()
            return initUI(isSelfAdaptive, list)
        }
        return null
    }

    fun initUI(isSelfAdaptive: Boolean, views: List<View>?): BaseViewPager {
        this.isSelfAdaptive = isSelfAdaptive
        mAdapter = if (views == null || views.size == 0) BasePagerAdapter(context) else BasePagerAdapter(context, views)
        adapter = mAdapter
        return this
    }

    fun getViews(): List<View>? = mAdapter?.getViews()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures each attached child with an unspecified height and forces the pager to the
        // tallest. Children of 120 and 300 pixels give an exact height of 300; with no children
        // the height becomes 0.
        if (isSelfAdaptive) {
            // 让 viewPager 的 高度 重新计算 一下 解决 下压 上提 的子视图不能自适应
            val childCount = childCount
            var maxHeight = 0
            if (childCount > 0) {
                var i = 0
                do {
                    i++
                    val childAt = getChildAt(i - 1)
                    childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                    val h = childAt.measuredHeight
                    if (h > maxHeight) {
                        maxHeight = h
                    }
                } while (i < childCount)
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    fun setTitles(list: List<String>?) {
        if (mAdapter == null) return
        mAdapter!!.setTitles(list)
    }

    fun updateData(listData: List<*>?) {
        if (mAdapter == null || listData == null) return
        mAdapter!!.updateData(listData)
    }

    fun updateViews(list: List<View>?) {
        if (mAdapter == null || list == null) return
        mAdapter!!.updateViews(list)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if ((convert?.isItem == true) || isNeedDispatch) {
            // Computed only once. If the outermost collected ancestor is a SwipyRefreshLayout it
            // is flagged here, and the list is not rebuilt if the pager later moves to another
            // parent.
            if (scrollParent == null) {
                scrollParent = getScrollParents()
                if (scrollParent!!.size > 0) {
                    val postParent = scrollParent!![scrollParent!!.size - 1]
                    if (postParent is SwipyRefreshLayout) {
                        postParent.isNeedDisallowInterceptTouchEvent = true
                    }
                }

            }
            dispatchTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Overwrites ViewPager's private mMinimumVelocity field through reflection with the value
     * UIHelper's px2dip returns for 10.
     */
    protected fun fixTouchSlop() {
        val mMinimumVelocity = try {
            ViewPager::class.java.getDeclaredField("mMinimumVelocity")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            null
        }

        mMinimumVelocity!!.isAccessible = true
        try {
            mMinimumVelocity.setInt(this, UIHelper.instance!!.px2dip(context, 10f))
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    fun dispatchTouch(ev: MotionEvent) {
        // Every event re-asks the nearest scrolling ancestor not to intercept, so a release
        // granted during an earlier move lasts only until the next event.
        if (scrollParent!!.size > 0) {
            (scrollParent!![0] as ViewGroup).requestDisallowInterceptTouchEvent(true)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = xDistance
                xLast = ev.x
                yLast = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y

                // Totals add up since ACTION_DOWN. Moves of 8 and 4 pixels across against 3 and 2
                // down give 12 against 5, which counts as a horizontal drag.
                xDistance += Math.abs(curX - xLast)
                yDistance += Math.abs(curY - yLast)
                val dY = yDistance
                xLast = curX
                yLast = curY
                // Once a drag is horizontal, the decision holds until ACTION_UP or ACTION_CANCEL.
                // While the vertical total is at least the horizontal one, the ancestor may
                // intercept again.
                if (!mIsBeingDragged) {
                    if (dY < xDistance) {
                        mIsBeingDragged = true
                    } else {
                        mIsBeingDragged = false
                        if (scrollParent!!.size > 0) {
                            (scrollParent!![0] as ViewGroup).requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mIsBeingDragged = false
        }
    }

    // Collects scrollable ancestors (up to 5 levels), stopping at the first SwipyRefreshLayout
    fun getScrollParents(): List<View> {
        val views = ArrayList<View>()
        // Index 0 is the nearest scrolling ancestor, which dispatchTouch uses. The walk also stops
        // at the first parent that is not a ViewGroup.
        var viewParent: View = this
        run {
            var i = 0
            do {
                i++
                if (viewParent.parent !is ViewGroup) {
                    break
                }
                viewParent = viewParent.parent as ViewGroup
                if (viewParent is RecyclerView || viewParent is AbsListView || viewParent is SwipyRefreshLayout || viewParent is ScrollView) {
                    views.add(viewParent)
                    if (viewParent is SwipyRefreshLayout) break
                }
            } while (5 > i)
        }
        return views
    }

    /**
     * resId is the layout inflated for the adapter's pool. A null isSelfAdaptive leaves the
     * pager's own setting unchanged, and isItem turns on touch dispatch and the velocity change.
     */
    abstract class Convert(var resId: Int, var isSelfAdaptive: Boolean?, var isItem: Boolean) {
        constructor(resId: Int, isItem: Boolean) : this(resId, null, isItem)

        constructor(resId: Int) : this(resId, null, false)


        /**
         * Called from instantiateItem each time a pooled view is shown, with the data item at that
         * page position.
         */
        abstract fun onSetView(view: View, bean: Any?, position: Int)
        fun onDestroySetView(view: View, position: Int) {}

        fun onPageSelected(viewPager: BaseViewPager, position: Int) {
        }
    }

    /**
     * Lets an anonymous listener override only onPageSelected, with the other two callbacks doing
     * nothing.
     */
    abstract class SimplePageListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
    }


}
