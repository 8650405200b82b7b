/*
 * A RecyclerView that hands its layout manager choice, item layouts, view types, binding and item
 * clicks to a Convert object. Every initUI overload ends in the five-argument version, which
 * stores the Convert, sets the no-data text and image, picks an orientation and then runs the base
 * init. Until that happens convert is null, and the overrides fall back to the base class or only
 * log. After setup, setLayoutManager(Class, Int) can switch between linear, grid and staggered
 * layouts.
 */
package com.torbebex.common.widgets.base.recylerview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torbebex.common.R
import com.torbebex.common.utils.DoubleClick
import com.torbebex.common.utils.log

class CommonRecylerView : BaseRecylerView<Any?> {
    var convert //转换接口，用来修改view的显示
            : Convert? = null //条目的资源文件
    /**
     * Item layout returned by setMyItemId; it starts as the platform's simple_list_item_1 and
     * initUI replaces it with convert.resId.
     */
    var resId = android.R.layout.simple_list_item_1

    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    /**
     * Each shorter overload passes false, 0, null or null for the arguments it omits, so all of
     * them end in the five-argument initUI.
     */
    fun initUI(convert: Convert?) {
        initUI(false, 0, null, null, convert)
    }

    fun initUI(orientation: Int?, convert: Convert?) {
        initUI(false, 0, null, orientation, convert)
    }

    fun initUI(hasNodata: Boolean, convert: Convert?) {
        initUI(hasNodata, 0, null, null, convert)
    }

    fun initUI(hasNodata: Boolean, orientation: Int?, convert: Convert?) {
        initUI(hasNodata, 0, null, orientation, convert)
    }

    fun initUI(hasNodata: Boolean, nodataResId: Int, noDataText: String?, convert: Convert?) {
        initUI(hasNodata, nodataResId, noDataText, null, convert)
    }

    /**
     * @param hasNodata  是否显示没有数据的界面
     * @param dataResId  无数据时候的图片资源
     * @param noDataText 无数据的时候的文字显示
     */
    fun initUI(
        hasNodata: Boolean,
        dataResId: Int, noDataText: String?, orientation: Int?, convert: Convert?
    ) {
        // Without a Convert nothing is configured, and any earlier convert stays in place.
        if (convert == null) {
            return
        }
        this.convert = convert
        setHasNodata(hasNodata)
        // Null or empty text falls back to 暂无数据, and an image id of 0 falls back to
        // R.drawable.ic_nodata.
        setNodataTxt(if (TextUtils.isEmpty(noDataText)) "暂无数据" else noDataText)
        setNodataImgId(if (dataResId == 0) R.drawable.ic_nodata else dataResId)
        itemAnimator = null //设置动画取消
        resId = convert.resId
        // An explicit orientation wins. Otherwise vertical is set only when the Convert names a
        // layout manager class; when it names none, the current orientation stays.
        if (orientation != null) { //判断是否设置了显示方向
            setOrientation(orientation)
        } else {
            if (convert.layoutManagerClass != null
            ) {
                setOrientation(LinearLayoutManager.VERTICAL)
            }
        }
        // Runs last so the base setup sees convert, resId and orientation already set. The init
        // override in this class is empty, so this explicit super call is the way into the base
        // setup.
        super.init(null)
    }

    /**
     * 修改当前的布局管理样式,注意这个时候将也显示的方向改为纵向
     *
     * @param layoutManagerClass
     * @param spanCount
     */
    fun setLayoutManager(
        layoutManagerClass: Class<*>,
        spanCount: Int
    ) {
        // Before initUI there is no Convert to describe the current manager, so the call does
        // nothing.
        if (convert == null) {
            return
        }
        if (convert!!.layoutManagerClass == layoutManagerClass && convert!!.spanCount == spanCount && getOrientation() == RecyclerView.VERTICAL) {
            //如果没有变化的话，就直接返回
            return
        }
        setOrientation(RecyclerView.VERTICAL) // 修改方向为纵向
        // A spanCount of 0 or less keeps the stored span count.
        if (spanCount > 0) {
            convert!!.spanCount = spanCount // 修改行数
        }
        // Example: the current manager is a GridLayoutManager with 2 spans and the call is
        // (GridLayoutManager, 3). The classes match, so the existing manager is switched to
        // vertical with 3 spans in place instead of being rebuilt.
        if (convert!!.layoutManagerClass === layoutManagerClass) { // 现在的样式与要修改的样式一致，则部分修改，避免过多刷新
            if (layoutManagerClass === GridLayoutManager::class.java) {
                (getLayoutManager() as GridLayoutManager).orientation =
                    getOrientation()
                (getLayoutManager() as GridLayoutManager?)!!.spanCount = convert!!.spanCount
            } else if (layoutManagerClass === StaggeredGridLayoutManager::class.java) {
                (getLayoutManager() as StaggeredGridLayoutManager).orientation =
                    getOrientation()
                (getLayoutManager() as StaggeredGridLayoutManager?)!!.spanCount =
                    convert!!.spanCount
            } else {
                (getLayoutManager() as LinearLayoutManager).orientation =
                    getOrientation()
            }
        } else { // 样式不同，直接整体修改
            // The class is stored first because setLayoutManager() builds the new manager from
            // convert.
            convert!!.layoutManagerClass = layoutManagerClass
            setLayoutManager()
        }
    }

    /**
     * Builds a GridLayoutManager or StaggeredGridLayoutManager from convert's span count and the
     * current orientation. Any other class, or no Convert, goes to the base implementation.
     */
    override fun setLayoutManager() {
        if (convert != null) {
            if (convert!!.layoutManagerClass === GridLayoutManager::class.java) {
                setLayoutManager(
                    GridLayoutManager(
                        context,
                        convert!!.spanCount
                    )
                )
                (getLayoutManager() as GridLayoutManager).orientation =
                    getOrientation()
                setLayoutManager(getLayoutManager())
                return
            }
        }
        if (convert != null) {
            if (convert!!.layoutManagerClass === StaggeredGridLayoutManager::class.java) {
                val spanCount = convert!!.spanCount
                val orientation = getOrientation()
                setLayoutManager(
                    StaggeredGridLayoutManager(
                        spanCount,
                        orientation
                    )
                )
                setLayoutManager(getLayoutManager())
                return
            }
        }
        super.setLayoutManager()
    }

    /**
     * 每一个条目的宽度
     *
     * @return
     */
    override fun setItemWidth(): Int {
        return 0 // 0代表高度和宽度都是wrap_content
    }

    override fun setMyItemId(): Int {
        return resId
    }

    //可以返回指定类型的view
    override fun getItemViewType(position: Int): Int {
        // Convert's default returns -1 for every position, so a single-layout list uses one view
        // type.
        return if (convert != null) {
            convert!!.getItemViewType(position)
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder? {
        if (convert != null) {
            // The view type from getItemViewType chooses the layout through Convert.getResId,
            // whose default ignores the type.
            val resId = convert?.getResId(viewType)
            return RecyclerViewHolder(LayoutInflater.from(context).inflate(resId!!, parent, false).apply {
                // In a vertical list each item gets full width and content height; otherwise the
                // inflated layout params are kept.
                if (orientation == VERTICAL) layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun bindMyViewHolder(
        holder: RecyclerViewHolder,
        position: Int
    ) {
        if (convert != null) {
            convert!!.onSetView(holder, dataArray!![position])
        } else {
            log.e("the convert is null!!")
        }
    }

    /**
     * Compares with == (equals) and returns the index of the first equal element. It returns 0
     * when nothing matches or dataArray is null.
     */
    fun getDataPosition(data: Any?): Int {
        if (null != dataArray) {
            for (any in dataArray!!) {
                if (any == data) {
                    return dataArray!!.indexOf(any)
                }
            }
        }
        return 0
    }
    /**
     * 转换接口对象
     */
    abstract class Convert {
        /**
         * The default of 2 spans applies when a constructor without spanCount is used. A null
         * layoutManagerClass leaves the choice to the base layout manager.
         */
        var spanCount = 2
        var resId = 0
        var layoutManagerClass: Class<*>? = null

        constructor(resId: Int) {
            this.resId = resId
        }

        constructor(resId: Int, layoutManagerClass: Class<*>?) {
            this.resId = resId
            this.layoutManagerClass = layoutManagerClass
        }

        constructor(
            resId: Int,
            layoutManagerClass: Class<*>?,
            spanCount: Int
        ) {
            this.resId = resId
            this.layoutManagerClass = layoutManagerClass
            this.spanCount = spanCount
        }

        open fun getResId(type: Int): Int {
            return resId
        }

        open fun getItemViewType(position: Int): Int {
            return -1
        }

        /**
         * 绑定视图
         *
         * @param holder
         * @param bean
         */
        abstract fun onSetView(holder: RecyclerViewHolder?, bean: Any?)
        open fun onItemClick(v: View?, bean: Any?, pos: Int) {}
    }

    override fun onClick(v: View) {
        log.d("click")
        //避免快速点击
        if (DoubleClick.doubleClick()) {
            log.e("屏蔽快速点击")
            return
        }
        // The tag is read as a position into dataArray. Any other tag, or a missing Convert, only
        // logs.
        val tag = v.tag
        if (convert != null && tag != null && tag is Int) {
            convert!!.onItemClick(v, dataArray!![tag], tag)
        } else {
            log.e("something null, nothing")
        }
    }

    override fun init(attrs: AttributeSet?) {
    }
}
