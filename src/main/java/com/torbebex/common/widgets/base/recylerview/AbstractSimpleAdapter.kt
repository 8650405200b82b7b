/*
 * Binds a fixed list to a RecyclerView: each row is inflated from itemResId and handed to
 * onBindHolder with the item at its position, so subclasses only fill in views.
 */
package com.torbebex.common.widgets.base.recylerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractSimpleAdapter<T>(itemResId: Int, mData: ArrayList<T>, context: Context) :
    RecyclerView.Adapter<RecyclerViewHolder>() {
    protected val itemResId: Int

    protected val mData: ArrayList<T>

    val context: Context

    init {
        this.itemResId = itemResId
        this.mData = mData
        this.context = context
    }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // Inflates with no parent, so the layout params of the item layout's root are not applied
        // against the RecyclerView.
        val view = LayoutInflater.from(context).inflate(itemResId, null)
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        onBindHolder(holder, mData[position], position)
    }

    abstract fun onBindHolder(holder: RecyclerViewHolder, bean: T, position: Int)

}
