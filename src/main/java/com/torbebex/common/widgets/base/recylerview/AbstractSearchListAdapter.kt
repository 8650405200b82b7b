/*
 * Adapts a list for a RecyclerView and narrows it by a text query. The constructor keeps the full
 * list in mData and a copy in mFilterData. Row count, binding and clicks all read mFilterData,
 * while the Filter rebuilds it from mData with the overridable contains test and then notifies the
 * adapter. Subclasses inflate itemResId rows and fill them in onBindHolder.
 */
package com.torbebex.common.widgets.base.recylerview

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.common.R

abstract class AbstractSearchListAdapter<T> : RecyclerView.Adapter<RecyclerViewHolder>,
    Filterable {
    protected val mData: ArrayList<T>
    /**
     * Visible subset; publishResults swaps in a new list object rather than editing this one.
     */
    protected var mFilterData = ArrayList<T>()

    val context: Context
    val itemResId: Int

    var mListener: AdapterCallBack<T>? = null

    constructor(mData: ArrayList<T>, context: Context, itemResId: Int, mListener: AdapterCallBack<T>?) {

        this.mData = mData
        this.context = context
        this.itemResId = itemResId
        this.mListener = mListener
        mFilterData.clear()
        mFilterData.addAll(mData)
    }

    /**
     * Changes only the visible list. mData is untouched, so the next filter pass rebuilds from the
     * constructor's list. No notify call is made here.
     */
    fun setData(data: ArrayList<T>?) {
        mFilterData.clear()
        if (data != null) {
            mFilterData.addAll(data)
        }
    }

    override fun getItemCount(): Int = mFilterData.size

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Rows whose layout has no R.id.root view get no click handling, but onBindHolder still
        // runs for them.
        val view = holder.getView<View>(R.id.root)
        if (view != null) {
            view.tag = position
            view.setOnClickListener {
                mListener?.selectCallBack(mFilterData[position])
            }
        }
        onBindHolder(holder, position)
    }

    abstract fun onBindHolder(holder: RecyclerViewHolder?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filter = constraint.toString()
                val list = ArrayList<T>()
                // An empty query restores every item of mData; otherwise each item is kept only
                // when contains returns true.
                if (TextUtils.isEmpty(filter)) {
                    list.addAll(mData)
                } else {
                    for (t in mData) {
                        if (contains(t, filter)) {
                            list.add(t)
                        }
                    }
                }
                val results = FilterResults()
                results.values = list
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                mFilterData = results!!.values as ArrayList<T>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The default matches nothing, so a non-empty query empties the list unless a subclass
     * overrides this.
     */
    open fun contains(bean: T, filter: String): Boolean {
        return false
    }

    interface AdapterCallBack<T> {
        fun selectCallBack(bean: T)
    }
}
