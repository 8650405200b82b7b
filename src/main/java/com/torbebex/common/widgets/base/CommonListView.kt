/*
 * List widget that delegates rendering, view types, no-data rendering and item clicks to a
 * Convert, and also listens to its own scrolling. initUI stores the Convert, can clear the no-data
 * layout, passes the Convert's resId to the base initUI and registers the list as its own scroll
 * listener. Scroll-state changes set isScrollIdle, which onScroll forwards with the first visible
 * row's position to an optional OnScroll callback. updateItemView redraws one visible row in
 * place.
 */
package com.torbebex.common.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import com.torbebex.common.adapter.BaseViewHolder
import com.torbebex.common.utils.DoubleClick
import com.torbebex.common.utils.log

class CommonListView : BaseListView<Any>, AbsListView.OnScrollListener {
    var convert: Convert? = null


    fun initUI(convert: Convert?) {
        initUI(true, convert)
    }

    /**
     * When hasNodata is false, nodataResId is cleared before the base initUI runs. The scroll
     * listener is registered even when convert is null.
     */
    fun initUI(hasNodata: Boolean, convert: Convert?) {
        convert?.let {
            this.convert = it
            if (!hasNodata) {
                this.nodataResId = null
            }
            initUI(it.resId)
        }
        setOnScrollListener(this)
    }

    override fun setConvertNoData(holder: BaseViewHolder?, o: Any?) {
        super.setConvertNoData(holder, o)
        convert?.let {
            it.setConvertNoData(holder, o)
        }
    }

    override fun setConvert(viewHolder: BaseViewHolder?, bean: Any?) {
        convert?.onSetView(viewHolder, bean)
    }

    /**
     * The base handling always runs; the fast-click check only suppresses the Convert callback.
     * return@let leaves only the let block.
     */
    override fun onClickItem(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
        super.onClickItem(parent, view, i, id)
        convert?.let {
            if (DoubleClick.doubleClick()) {
                log.e("屏蔽快速点击")
                return@let
            }
            it.onItemClick(view, parent?.getItemAtPosition(i), i)

        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The list reads fixed values from here: one view type, and -1 as the type of every position.
     * Because these are non-null, the fallback to the base class in the overrides below applies
     * only when no Convert is set.
     */
    abstract class Convert {
        var resId: Int
        var isSelfAdaptive: Boolean? = null

        constructor(resId: Int) {
            this.resId = resId
        }

        constructor(resId: Int, isSelfAdaptive: Boolean?) {
            this.resId = resId
            this.isSelfAdaptive = isSelfAdaptive
        }

        fun getViewTypeCount(): Int {
            return 1
        }

        fun getItemViewType(position: Int): Int {
            return -1
        }

        fun setConvertNoData(holder: BaseViewHolder?, o: Any?) {}
        abstract fun onSetView(viewHolder: BaseViewHolder?, bean: Any?)
        open fun onItemClick(view: View?, bean: Any?, position: Int) {}
    }

    interface OnClick {
        fun onClick(view: View?, bean: Any?, position: Int)
    }


    protected var isScrollIdle = false
    protected var firstView: View? = null

    interface OnScroll {
        /**
         * 滚动事件
         */
        fun onScroll(firstView: View?, isScrollIdle: Boolean, firstVisibleItem: Int, firstViewTopMargin: Int, firstViewHeight: Int)
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // False until the first state change, and true only in SCROLL_STATE_IDLE.
        isScrollIdle = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
    }

    var onScroll: OnScroll? = null
    /**
     * Runs only with an OnScroll set and the list visible. Child 0 is the topmost shown row; its
     * top is relative to the list, so a top of -30 means 30 px of that row are scrolled out of
     * view.
     */
    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        onScroll?.run {
            if (visibility == View.VISIBLE) {
                firstView = view.getChildAt(0)
                firstView?.run {
                    var top = top
                    var height = height
                    onScroll(firstView, isScrollIdle, firstVisibleItem, top, height)
                }
            }
        }
    }

    override fun isSelfAdaptive(): Boolean {
        convert?.let {
            it.isSelfAdaptive?.let {
                return it
            }
        }
        return super.isSelfAdaptive()
    }

    override fun getViewTypeCount(): Int {
        return convert?.getViewTypeCount() ?: super.getViewTypeCount()
    }

    override fun getItemViewType(position: Int): Int {
        return convert?.getItemViewType(position) ?: super.getItemViewType(position)
    }


    /**
     * itemIndex is a data index. A header shifts adapter positions by one, and subtracting
     * firstVisiblePosition gives the child index: with a header, itemIndex 5 and
     * firstVisiblePosition 3 give child 3. Rows that are not shown yield a null child, and nothing
     * happens. The row is redrawn from data at holder.position, and its tag must be a
     * BaseViewHolder.
     */
    fun updateItemView(itemIndex: Int) {
        val start = firstVisiblePosition
        val visibleItemIndex = (if (baseHeader != null) itemIndex + 1 else itemIndex) - start
        if (visibleItemIndex >= 0) {
            getChildAt(visibleItemIndex)?.run {
                var holder: BaseViewHolder = tag as BaseViewHolder
                convert?.onSetView(holder, data!![holder.position])
            }
        }
    }

}
