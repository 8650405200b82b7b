/*
 * Implements the convertView pattern for list adapters. get returns the holder stored as the tag
 * of a recycled row, or builds a new one. A new holder inflates the layout against parent without
 * attaching it and tags the row with itself. getView then finds each child id once and serves
 * later lookups from the SparseArray.
 */
package com.torbebex.common.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Row holder for ListView / GridView adapters: inflates the row once, keeps itself as the row's
 * tag and caches child lookups. position is the row it is currently bound to.
 */
class BaseViewHolder private constructor(context: Context, parent: ViewGroup, layoutId: Int, var position: Int) {

    private val views = SparseArray<View>()
    val convertView: View = LayoutInflater.from(context).inflate(layoutId, parent, false)

    init {
        // The tag is how get recognises a recycled row.
        convertView.tag = this
    }

    fun getView(viewId: Int): View {
        var view = views.get(viewId)
        // findViewById runs only on the first request for an id; later calls are served from the
        // cache.
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view
    }

    companion object {
        /**
         * Reuses the holder of a recycled convertView (rebound to position), or inflates a new row.
         */
        @JvmStatic
        fun get(context: Context, parent: ViewGroup, layoutId: Int, position: Int, convertView: View?): BaseViewHolder? {
            // A null convertView, or one whose tag is not a BaseViewHolder, leads to a fresh
            // inflation. The method never actually returns null, although the type allows it.
            val holder = convertView?.tag as? BaseViewHolder
            if (holder != null) {
                // position is updated on reuse because the same holder now shows another row.
                holder.position = position
                return holder
            }
            return BaseViewHolder(context, parent, layoutId, position)
        }
    }
}
