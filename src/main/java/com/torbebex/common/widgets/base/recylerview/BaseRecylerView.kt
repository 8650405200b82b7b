/*
 * A RecyclerView base that keeps a list of items and switches between a content adapter and a
 * one-row empty-state adapter. The constructors call init, which creates dataArray, installs the
 * content layout manager and then builds both adapters. Subclasses supply the item layout and
 * binding, and may override holder creation and view types. update and update_add change the
 * shared dataArray and then pick which adapter is attached. Every row's root view sends clicks to
 * this view as its View.OnClickListener, with the row position as the tag.
 */
package com.torbebex.common.widgets.base.recylerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torbebex.common.R
import com.torbebex.common.utils.log
import java.util.ArrayList
import java.util.Arrays

abstract class BaseRecylerView<T> : RecyclerView, View.OnClickListener {

    protected var orientation = RecyclerView.VERTICAL
        /**
         * The JvmName renames keep these accessors from clashing on the JVM with the explicit
         * getOrientation and setOrientation below.
         */
        @JvmName("orientationValue") get
        @JvmName("orientationValue") set
    // Java-style accessors used by CommonRecylerView.
    protected fun getOrientation(): Int = orientation
    protected fun setOrientation(orientation: Int) { this.orientation = orientation }
    /**
     * Content manager saved so update_add can put it back after the empty row has been shown.
     */
    protected var mLayoutManager: LayoutManager? = null
    protected var mAdapter: MyAdapter? = null
    protected var nodataAdapter: MyAdapter? = null
    protected var nodataLayoutManager: LinearLayoutManager? = null

    /**
     * The empty adapter reads these when it binds; a null value leaves the inflated layout's own
     * image or text.
     */
    protected var nodataImgId: Int? = R.drawable.ic_nodata
        @JvmName("setNodataImgIdValue") set
    protected var nodataTxt: String? = "暂无数据"
        @JvmName("setNodataTxtValue") set
    protected fun setNodataImgId(nodataImgId: Int?) { this.nodataImgId = nodataImgId }
    protected fun setNodataTxt(nodataTxt: String?) { this.nodataTxt = nodataTxt }

    /**
     * 数据
     */
    var dataArray: MutableList<T>? = null

    /**
     * 布局Adapter的数据
     */
    val data: MutableList<T>?
        get() = dataArray

    /**
     * 是否启用无数据状态
     */
    protected var hasNodata = false
        /**
         * initAdapter reads this flag, and the constructors call initAdapter through init, so a
         * later change affects nothing until initAdapter runs again.
         */
        @JvmName("setHasNodataValue") set
    protected fun setHasNodata(hasNodata: Boolean) { this.hasNodata = hasNodata }

    /**
     * When null, no empty adapter is built, even if hasNodata is true.
     */
    var nodataResId: Int? = R.layout.layout_nodata

    /**
     * Rebinds the empty row only when it is the attached adapter; otherwise the new values are
     * used at its next bind.
     */
    fun setNoDataUI(@DrawableRes nodataImgId: Int?, nodataTxt: String?) {
        this.nodataImgId = nodataImgId
        this.nodataTxt = nodataTxt
        nodataAdapter?.let {
            if (adapter == it) {
                it.notifyDataSetChanged()
            }
        }
    }
    /**
     * 是否调用过bindHolder
     */
    var initNodata = false

    /**
     * 构造方法
     */

    constructor(context: Context) : super(context) {
        // init runs before any subclass property initializers, so overrides of init,
        // setLayoutManager or setMyItemId cannot rely on subclass fields yet.
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The list must exist before initAdapter, because the content adapter keeps a reference to
     * this same list object.
     */
    protected open fun init(attrs: AttributeSet?) {
        dataArray = ArrayList()
        setLayoutManager()

        initAdapter()
    }

    /**
     * 条目布局ID
     */
    abstract fun setMyItemId(): Int


    protected open fun setLayoutManager() {
        // Default linear manager using the current orientation, which is VERTICAL unless it has
        // been changed first.
        mLayoutManager = LinearLayoutManager(context)
        (mLayoutManager as LinearLayoutManager).orientation = orientation
        layoutManager = mLayoutManager
    }

    open fun setItemWidth(): Int {
        return 0
    }

    fun initAdapter() {
        // Shares dataArray by reference, so update and update_add changes show after a notify or
        // an adapter swap.
        mAdapter = object : MyAdapter(context, setMyItemId(), dataArray, this) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
                // A non-null holder from the subclass is used; null falls back to inflating the
                // item layout.
                this@BaseRecylerView.onCreateViewHolder(parent, viewType)?.let { return it }
                return super.onCreateViewHolder(parent, viewType)
            }

            override fun bindHolder(vh: RecyclerViewHolder, position: Int) {
                bindMyViewHolder(vh, position)
            }

            override fun getItemViewType(position: Int): Int {
                // A negative value from the subclass selects the adapter default, which is 0.
                return if (this@BaseRecylerView.getItemViewType(position) >= 0) {
                    this@BaseRecylerView.getItemViewType(position)
                } else super.getItemViewType(position)
            }
        }
        nodataResId?.let {
            if (hasNodata) {
                nodataLayoutManager = LinearLayoutManager(context)
                // A one-element list makes the empty adapter always report exactly one row.
                nodataAdapter = object : MyAdapter(context, it, Arrays.asList(""), this) {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
                        return super.onCreateViewHolder(parent, viewType).apply {
                            // Full-width params are set here because the base adapter inflates
                            // without a parent.
                            itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }

                    override fun bindHolder(vh: RecyclerViewHolder, position: Int) {
                        //如果设置了无数据图片
                        nodataImgId?.let {
                            (vh.getView<View>(R.id.ivCover) as ImageView).setImageResource(it)
                        }
                        //如果传入的有文字信息
                        nodataTxt?.let {
                            (vh.getView<View>(R.id.tvName) as TextView).text = it
                        }
                        // The first bind leaves layout_nodata as inflated and sets the flag. Each
                        // later bind, for example after setNoDataUI or an update that leaves the
                        // list empty, forces it VISIBLE.
                        if (initNodata) {
                            vh.getView<RelativeLayout>(R.id.layout_nodata)!!.visibility = View.VISIBLE
                        } else {
                            initNodata = true
                        }
                    }
                }
            }
        }

        //首次loadmanager优先使用nodatamanager
        if (hasNodata && nodataAdapter != null) {
            // Grid and staggered managers are replaced by the linear empty-state manager while the
            // empty row is shown.
            if (isNeedChangeManager()) {
                layoutManager = nodataLayoutManager
            }
            adapter = nodataAdapter
        } else {
            adapter = mAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * 清空后重新设置数据
     */
    open fun update(mList: List<T>?) {
        // Clears first, so update(null) leaves the list empty and can switch to the empty row.
        dataArray!!.clear()
        update_add(mList)
    }

    /**
     * 更新数据，在原有数据上追加数据
     */

    open fun update_add(mList: List<T>?) {
        if(mList!=null) {
            dataArray!!.addAll(mList)
        }

        // Example: an empty list with hasNodata attaches the empty adapter. Items added while the
        // empty adapter is attached restore mAdapter and mLayoutManager. Otherwise the content
        // adapter is notified, and that includes an empty list when hasNodata is false.
        if (dataArray!!.isEmpty() && hasNodata) {
            log.d("设置无数据展示内容")
            if (isNeedChangeManager()) {
                layoutManager = nodataLayoutManager
            }
            adapter = nodataAdapter
        } else if (adapter !== mAdapter) {
            log.d("update_add2")
            if (isNeedChangeManager()) {
                layoutManager = mLayoutManager
            }
            adapter = mAdapter
        } else {
            log.d("update_add3")
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Only grid and staggered content managers are swapped; linear ones are shared by both
     * adapters.
     */
    protected fun isNeedChangeManager(): Boolean {
        return mLayoutManager is GridLayoutManager || mLayoutManager is StaggeredGridLayoutManager
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    protected var helper: ItemTouchHelper? = null


    abstract class MyAdapter(
        var context: Context,
        private val resourceId: Int,
        var dataArray: List<*>?,
        var onClickListener: View.OnClickListener
    ) : RecyclerView.Adapter<RecyclerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            // Inflated with a null parent, so the layout root's own layout params are not applied.
            val view = LayoutInflater.from(parent.context).inflate(resourceId, null)
            return RecyclerViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Needs a non-null list; the content adapter's list comes from init.
            return dataArray!!.size
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
            // The position tag lets the shared click listener tell which row was clicked.
            holder.getView<View>(R.id.root)?.apply {
                tag = position
                setOnClickListener(onClickListener)
            }
            bindHolder(holder, position)
        }

        override fun getItemId(position: Int): Long {
            // The position is used as the item id, so ids follow positions and not item identity.
            return position.toLong()
        }

        abstract fun bindHolder(holder: RecyclerViewHolder, position: Int)
    }

    /**
     * 子类复写方法
     *
     * @param holder
     * @param position
     */
    abstract fun bindMyViewHolder(holder: RecyclerViewHolder, position: Int)

    /**
     * Returning null keeps the default inflation of setMyItemId.
     */
    protected open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder? {
        return null
    }
    protected open fun getItemViewType(position: Int): Int {
        return -1
    }
}
