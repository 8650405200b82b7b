/*
 * A GridView base that owns a mutable item list and, through initUI, an anonymous CustomAdapter
 * that sends view creation, view types and item binding back to overridable hooks on the grid.
 * initUI must run before update or update_add, since both force-unwrap the list and cast the
 * adapter. update replaces the contents and update_add appends; both then notify the adapter,
 * unwrapping a HeaderViewListAdapter when one is present. By default onMeasure lets the grid take
 * the full height of all its rows.
 */
package com.torbebex.common.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.AdapterView
import android.widget.GridView
import android.widget.HeaderViewListAdapter

import com.torbebex.common.R
import com.torbebex.common.adapter.BaseViewHolder
import com.torbebex.common.adapter.CustomAdapter
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation

import java.util.ArrayList

abstract class BaseGridView<T> : GridView {
    var baseHeader: View? = null
    protected var data: MutableList<T>? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun initUI(resourceId: Int): BaseGridView<*> {
        onItemClickListener = OnItemClickListener { parent, view, position, id -> onClickItem(parent, view, position, id) }

        setSelector(R.color.transparent)
        data = ArrayList()
        // The adapter is handed the same list that update and update_add later change in place.
        adapter = object : CustomAdapter<T>(context, resourceId, data) {
            override fun setConvert(viewHolder: BaseViewHolder?, bean: T?) {
                this@BaseGridView.setConvert(viewHolder, bean)
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = this@BaseGridView.getView(position, convertView, parent)
                // A null from the grid's getView hook, the default, falls back to the adapter's
                // own view.
                return view ?: super.getView(position, convertView, parent)
            }

            override fun getViewTypeCount(): Int {
                // The hook's count is used only when above 1; the default hook returns 1, so the
                // adapter's count applies.
                return if (this@BaseGridView.getViewTypeCount() > 1) this@BaseGridView.getViewTypeCount() else super.getViewTypeCount()
            }

            override fun getItemViewType(position: Int): Int {
                // A negative hook result, such as the default -1, defers to the adapter's view
                // type.
                return if (this@BaseGridView.getItemViewType(position) >= 0) this@BaseGridView.getItemViewType(position) else super.getItemViewType(position)
            }
        }
        return this
    }

    fun update(anyObj: Any?) {
        if (anyObj is List<*>) {
            // A null argument only refreshes the adapter and keeps the current items; any other
            // non-list value is ignored.
            update(anyObj as List<T>)
        } else if (anyObj == null) {
            (adapter as CustomAdapter<*>).notifyDataSetChanged()
        }
    }

    fun update(list: List<T>?) {
        // Passing null empties the list, because update_add then adds nothing and only notifies.
        data!!.clear()
        update_add(list)
    }

    fun update_add(list: List<T>?) {
        if (list != null) {
            data!!.addAll(list)
        }
        val adapter1: Adapter = adapter
        // Once header or footer views are added, GridView exposes a HeaderViewListAdapter, so the
        // CustomAdapter inside it is the one notified.
        if (adapter1 is HeaderViewListAdapter) {
            (adapter1.wrappedAdapter as CustomAdapter<*>).notifyDataSetChanged()
        } else {
            (adapter1 as CustomAdapter<*>).notifyDataSetChanged()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isSelfAdaptive()) {
            // Integer.MAX_VALUE shr 2 is the largest size a MeasureSpec can hold; with AT_MOST,
            // GridView measures every row instead of a scrollable window.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2,
                    MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun addHeader(resId: Int) {
        // The header is inflated only once; later calls with another resId keep the first view.
        if (baseHeader == null) {
            val inflate = LayoutInflater.from(context)
            if (inflate is LayoutInflater) {
                baseHeader = XMLParseInstrumentation.inflate(inflate, resId, null)
            } else {
                baseHeader = inflate.inflate(resId, null)
            }
        }


    }


    /**
     * 通过回调距阵获取布局，返回view象则代表不用view回调继续
     *
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    protected open fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        return null
    }

    protected open fun getViewTypeCount(): Int {
        return 1
    }

    /*
     * 回调距阵主项类型
     */
    protected open fun getItemViewType(position: Int): Int {
        return -1
    }

    /**
     * 是否自适应高度
     *
     * @return
     */
    protected open fun isSelfAdaptive(): Boolean {
        // Returning false makes onMeasure use the parent's height spec as given.
        return true
    }

    /**
     * 子类重新响应事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    open fun onClickItem(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    /**
     * call back data
     *
     * @param bean
     */
    protected abstract fun setConvert(viewHolder: BaseViewHolder?, bean: T?)
}
