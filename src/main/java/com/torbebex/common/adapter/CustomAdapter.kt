/*
 * Base for ArrayAdapter lists whose rows are filled by a subclass: getView obtains a
 * BaseViewHolder for the row and passes it, with the item at that holder's position, to
 * setConvert.
 */
package com.torbebex.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * list must be non-null at construction, because it is forced with !! for the superclass.
 */
abstract class CustomAdapter<T> constructor(context: Context, private val resourceId: Int, private var list: MutableList<T>?) : ArrayAdapter<T>(context, resourceId, list!!) {

    /**
     * A null or empty list yields null here rather than an index error.
     */
    override fun getItem(position: Int) = if (list == null || list!!.size == 0) null else list!![position]

    override fun getCount() = list?.size ?: 0

    override fun getItemId(id: Int) = id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder = BaseViewHolder.get(context, parent, resourceId, position, convertView)!!
        setConvert(viewHolder, getItem(viewHolder.position))
        return viewHolder.convertView
    }

    abstract fun setConvert(viewHolder: BaseViewHolder?, t: T?)

    fun setDataList(list: MutableList<T>?) = run { this.list = list }

    fun getDataList() = list

    fun addListToLast(list: List<T>?) {
        this.list!!.addAll(list!!)
    }
}
