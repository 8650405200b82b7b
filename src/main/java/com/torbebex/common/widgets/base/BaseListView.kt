/*
 * A generic ListView base that owns its item list and swaps between a one-row "no data"
 * placeholder adapter and the real item adapter depending on whether the list is empty. Call
 * initUI first: it creates the data list and both adapters and installs the placeholder. After
 * that, update, update_add and disableNodataUI change the data and the adapter choice. The
 * subclass only has to bind rows through setConvert, and can change the view-type and height
 * behaviour through the protected hooks. Optional scroll reporting and a content-height measuring
 * mode sit on top of the standard ListView.
 */
package com.torbebex.common.widgets.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.HeaderViewListAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.WrapperListAdapter

import com.torbebex.common.R
import com.torbebex.common.adapter.BaseViewHolder
import com.torbebex.common.adapter.CustomAdapter
import com.torbebex.common.utils.UIHelper

abstract class BaseListView<T> : ListView {
    var baseHeader: View? = null
    protected var nodataAdapter: CustomAdapter<*>? = null
    protected var mAdapter: CustomAdapter<*>? = null
    /**
     * The last scroll offset estimate computed in onScrollChanged, kept so the next call can
     * report a signed delta.
     */
    var scrolly: Int = 0
    /**
     * The ListView's original divider, saved by initUI so it can be put back when real rows
     * replace the placeholder.
     */
    var mDivider: Drawable? = null
    /**
     * Minimum height, in pixels, that onMyMeasure will set even when the rows need less.
     */
    var missedY: Int = 0
    /**
     * Set after the first content-height pass so that the later passes set the exact height.
     */
    var isMeasureAgain: Boolean = false
    /**
     * Chooses, in self-adaptive mode, between the exact height from onMyMeasure and the unbounded
     * AT_MOST measurement.
     */
    var isMeasure: Boolean = false
    var data: MutableList<T>? = null
        @JvmName("dataValue") get
    var myOnScrollListener: MyOnScrollListener? = null
        @JvmName("setMyOnScrollListenerValue") set
    // Java-style accessors used by UIHelper.setOnScrollListener.
    fun getData(): MutableList<T>? = data
    fun setMyOnScrollListener(listener: MyOnScrollListener?) { myOnScrollListener = listener }
    /**
     * Layout for the placeholder row; when null, no placeholder adapter is built and the real
     * adapter is installed at once.
     */
    var nodataResId: Int? = R.layout.layout_nodata
    protected var mOnItemClickListener: OnItemClickListener? = null
    protected var nodataTxt: String? = "暂无数据"
    protected var nodataImgId: Int? = R.drawable.ic_nodata

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stores the new placeholder image and text, and rebinds the placeholder only while it is on
     * screen, either directly or wrapped by a header adapter.
     */
    fun setNoDataUI(nodataImgId: Int?, nodataTxt: String?) {
        this.nodataImgId = nodataImgId
        this.nodataTxt = nodataTxt
        if (nodataAdapter != null) {
            if (adapter == nodataAdapter || (adapter is HeaderViewListAdapter
                            && (adapter as HeaderViewListAdapter).wrappedAdapter == nodataAdapter)) {
                nodataAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Must be called before any update or header method, because they dereference data and the
     * current adapter; returns this for chaining.
     */
    fun initUI(layoutResId: Int): BaseListView<*> {

        mOnItemClickListener = OnItemClickListener { parent, view, position, id -> onClickItem(parent, view, position, id) }
        mDivider = divider
        setSelector(R.color.transparent)

        // A fresh list each call; mAdapter is built on this same instance, so later clear and
        // addAll calls show up in the adapter.
        data = ArrayList()

        if (nodataResId != null) {
            // The placeholder is backed by a single dummy element, so it always renders exactly
            // one row.
            nodataAdapter = object : CustomAdapter<Any?>(context, nodataResId!!,
                    arrayListOf<Any?>("")) {
                override fun setConvert(holder: BaseViewHolder?, data: Any?) {
                    if (nodataImgId != null) {
                        (holder!!.getView(R.id.ivCover) as ImageView).setImageResource(nodataImgId!!)
                    }
                    if (nodataTxt != null)
                        (holder!!.getView(R.id.tvName) as TextView).text = nodataTxt
                    (holder!!.getView(R.id.layout_nodata) as RelativeLayout).visibility = View.VISIBLE
                    setConvertNoData(holder, data)
                }
            }
        }

        // The real adapter consults the list's hooks first and falls back to CustomAdapter's
        // default whenever a hook returns its sentinel value.
        mAdapter = object : CustomAdapter<T>(context, layoutResId, data) {
            override fun getCount(): Int {
                val customNum = getAdapterCount()
                // A negative count from getAdapterCount means "no override"; since that method
                // returns -1 here, the size of data is used.
                return if (customNum < 0) {
                    super.getCount()
                } else customNum
            }

            public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val customView = this@BaseListView.getView(position, convertView, parent)
                return customView
                        ?: super.getView(position, convertView, parent)
            }

            override fun setConvert(viewHolder: BaseViewHolder?, bean: T?) {
                this@BaseListView.setConvert(viewHolder, bean)
            }

            override fun getViewTypeCount(): Int {
                // The hook only takes over when it declares more than one type, so its default of
                // 1 leaves the adapter's own count.
                return if (this@BaseListView.getViewTypeCount() > 1) {
                    this@BaseListView.getViewTypeCount()
                } else super.getViewTypeCount()
            }

            override fun getItemViewType(position: Int): Int {
                // A negative hook result means "use the default type"; for example, returning 2
                // for position 5 selects type 2.
                return if (this@BaseListView.getItemViewType(position) >= 0) {
                    this@BaseListView.getItemViewType(position)
                } else super.getItemViewType(position)
            }
        }
        // The placeholder starts out visible with clicks disabled, because data is still empty at
        // this point.
        if (nodataResId != null) {
            adapter = nodataAdapter
            onItemClickListener = null
        } else {
            adapter = mAdapter
            onItemClickListener = mOnItemClickListener
        }

        // The divider is removed while the placeholder shows; update_add restores mDivider when
        // real rows appear.
        this.divider = null

        isVerticalScrollBarEnabled = false

        return this
    }

    protected open fun setConvertNoData(holder: BaseViewHolder?, data: Any?) {

    }

    /**
     * 自定义的Adapter条目数的套入
     *
     * @return
     */
    fun getAdapterCount(): Int {
        // Returns -1, so the adapter's getCount falls back to the data size.
        return -1
    }

    /**
     * 自定义的Adapter条目类型数的套入
     *
     * @return
     */
    protected open fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * 自定义的Adapter item类型的套入
     *
     * @return
     */
    protected open fun getItemViewType(position: Int): Int {
        return -1
    }

    /**
     * 是否高自适应
     *
     * @return
     */
    protected open fun isSelfAdaptive(): Boolean = false

    /**
     * 自定义的Adapter setConvert的套入
     *
     * @param viewHolder
     * @param bean
     */
    protected abstract fun setConvert(viewHolder: BaseViewHolder?, bean: T?)

    /**
     * 自定义的Adapter getView的套入
     *
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    protected fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        return null
    }

    /**
     * Estimates the vertical scroll offset from the first child, assuming every row has that
     * child's height, and reports the change to myOnScrollListener.
     */
    protected override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Nothing is reported while the list is GONE, and scrolly stays unchanged.
        if (visibility == View.GONE) {
            return
        }
        val childrenItem = getChildAt(0)
        if (childrenItem != null && myOnScrollListener != null) {
            val top = childrenItem.top
            val firstPosition = firstVisiblePosition
            val lastPosition = lastVisiblePosition
            val itemHeight = childrenItem.height
            // Example: first visible position 3, row height 100, child top -40 and padding 0 give
            // 3*100+40+0 = 340.
            val y = firstPosition * itemHeight + -top + paddingTop

            // With a previous scrolly of 300 and y of 340 this is +40, which picks the last
            // visible position; a negative value picks the first one, and 0 reports -1.
            val orientation = y - scrolly

            var position = -1
            if (orientation > 0) {
                position = lastPosition
            } else if (orientation < 0) {
                position = firstPosition
            }
            myOnScrollListener!!.onScroll(orientation, position)

            scrolly = y
        }

    }

    /**
     * 1.1发生改变的时候,set数据,2发生改变的时候,add数据,3一定要清除了才能跳过数据机直接更改
     *
     * @param t
     */
    fun update(t: T) {
        // When the element itself is a List, it is treated as the new contents; otherwise only the
        // current adapter is refreshed.
        if (t is List<*>) {
            val data = t as List<T>

            update(data)
        } else {
            if (adapter is HeaderViewListAdapter) {
                ((adapter as HeaderViewListAdapter).wrappedAdapter as CustomAdapter<*>).notifyDataSetChanged()
            } else {
                (adapter as CustomAdapter<*>).notifyDataSetChanged()
            }

        }
    }

    /**
     * 1.1发生改变的时候,set数据,2发生改变的时候,add数据,3一定要清除了才能跳过数据机直接更改
     *
     * @param data
     */
    fun update(data: List<T>?) {
        // A replace is a clear followed by an append, so the placeholder/real adapter switch in
        // update_add also runs here.
        this.data!!.clear()
        update_add(data)
    }

    /**
     * 刷新UI
     */
    fun notifyUI() {
        // ListView hands back a HeaderViewListAdapter once headers are added, so the CustomAdapter
        // has to be unwrapped before notifying it.
        if (adapter is HeaderViewListAdapter) {
            ((adapter as HeaderViewListAdapter).wrappedAdapter as CustomAdapter<*>).notifyDataSetChanged()
        } else {
            (adapter as CustomAdapter<*>).notifyDataSetChanged()
        }
    }

    /**
     * 禁用无数据界面
     */
    fun disableNodataUI() {
        // The adapter is dropped only when the placeholder is showing; after nodataAdapter becomes
        // null, update_add(null) sees a null adapter and installs mAdapter.
        if (nodataAdapter != null && (adapter == nodataAdapter || (adapter is HeaderViewListAdapter
                        && (adapter as HeaderViewListAdapter).wrappedAdapter == nodataAdapter))) {
            adapter = null
        }
        nodataAdapter = null
        update_add(null)
    }

    /**
     * 1.1发生改变的时候,set数据,2发生改变的时候,add数据,3一定要清除了才能跳过数据机直接更改
     *
     * @param data
     */
    fun update_add(data: List<T>?) {
        if (data != null) {
            this.data!!.addAll(data)
        }
        // Clicks are enabled first; the empty-list branch below turns them off again.
        setOnItemClickListener(mOnItemClickListener)
        if (nodataAdapter != null) {
            if (this.data!!.isEmpty()) {
                adapter = nodataAdapter
                divider = null
                onItemClickListener = null
            } else if (adapter != nodataAdapter) {
                if (adapter is HeaderViewListAdapter) {
                    if ((adapter as HeaderViewListAdapter).wrappedAdapter == nodataAdapter) {
                        adapter = mAdapter
                        divider = mDivider
                        onItemClickListener = mOnItemClickListener
                    }
                }
            } else {
                adapter = mAdapter
                divider = mDivider
                onItemClickListener = mOnItemClickListener
            }
        } else {
            // With no placeholder, mAdapter is installed only when no adapter is set, which is the
            // case after disableNodataUI.
            if (adapter == null) {
                adapter = mAdapter
                divider = mDivider
                onItemClickListener = mOnItemClickListener
            }
        }
        // Whichever adapter ended up installed is notified, after unwrapping any header adapter.
        if (adapter is HeaderViewListAdapter) {
            ((adapter as HeaderViewListAdapter).wrappedAdapter as CustomAdapter<T>).notifyDataSetChanged()
        } else {
            (adapter as CustomAdapter<T>).notifyDataSetChanged()
        }
    }

    open fun onClickItem(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In self-adaptive mode the list measures to its content height, so it can sit inside a
        // scrolling parent without scrolling itself.
        if (isSelfAdaptive()) {
            if (isMeasure) {
                if (!onMyMeasure(widthMeasureSpec)) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
            } else {
                // MAX_VALUE shr 2 is the largest size that fits in a MeasureSpec, so AT_MOST with
                // it lets the list grow to its full content height.
                val expandSpec = View.MeasureSpec
                        .makeMeasureSpec(Integer.MAX_VALUE shr 2,
                                View.MeasureSpec.AT_MOST)
                super.onMeasure(widthMeasureSpec, expandSpec)
            }

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun addHeader(headerLayoutId: Int) {
        addHeader(LayoutInflater.from(context)
                .inflate(headerLayoutId, null))
    }

    /**
     * The adapter is detached and reattached around addHeaderView, so ListView wraps it together
     * with the new header; it assumes an adapter is already set by initUI.
     */
    fun addHeader(headerView: View?) {
        this.baseHeader = headerView
        val adapter = getAdapter() as BaseAdapter
        setAdapter(null)
        addHeaderView(baseHeader)
        setAdapter(adapter)
    }


    /**
     * Returns false on the first pass, after setting isMeasureAgain, so onMeasure falls back to
     * super.onMeasure; later passes set the exact height. Example: a missedY of 600 and a content
     * height of 400 give 600.
     */
    fun onMyMeasure(widthMeasureSpec: Int): Boolean {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = needHeight
        UIHelper.instance.getScreenHeight(context)

        if (height < missedY) {
            setMeasuredDimension(widthSize, missedY)
        } else {
            if (this.isMeasureAgain) {
                setMeasuredDimension(widthSize, height)
            } else {
                this.isMeasureAgain = true
                return false
            }
        }
        return true
    }

    /**
     * Inflates and measures every row unconstrained and sums the heights, plus the dividers
     * between rows and the header; for example, 3 rows of 80 with a 2-pixel divider give 240+4 =
     * 244.
     */
    val needHeight: Int
        get() {
            var adapter: CustomAdapter<*>
            if (getAdapter() is WrapperListAdapter) {
                adapter = (getAdapter() as WrapperListAdapter).wrappedAdapter as CustomAdapter<*>
            } else {
                adapter = getAdapter() as CustomAdapter<*>
            }
            val count = adapter.count
            var needHeight = 0
            var i = 0
            while (i < count) {
                val view = adapter.getView(i, null, this)
                view.measure(0, 0)
                needHeight += view.measuredHeight
                i++
            }
            needHeight += (count - 1) * getDividerHeight()
            if (baseHeader != null) {
                try {
                    baseHeader!!.measure(0, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    needHeight += baseHeader!!.measuredHeight
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            return needHeight
        }

    /**
     * The first argument is the offset delta from onScrollChanged, and the second is the last or
     * first visible position depending on its sign, or -1 when it is zero.
     */
    interface MyOnScrollListener {
        fun onScroll(scrolllocation: Int, firstvisible: Int)
    }
}
