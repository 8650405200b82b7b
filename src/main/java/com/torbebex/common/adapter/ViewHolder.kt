/*
 * Inflates a row layout once and stores itself in the view's tag, so a recycled view hands back
 * the same holder with its position updated. Child views are looked up by id on first use and
 * cached in a SparseArray, and each setter returns the holder so calls can be chained.
 */
package com.torbebex.common.adapter

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class ViewHolder constructor(context: Context?, parent: ViewGroup?, layoutId: Int, position: Int) {

    private var mPosition: Int = position
    private val mViews: SparseArray<View> = SparseArray<View>()
    val convertView: View

    init {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false)
        convertView.setTag(this)
    }

    companion object {

        /**
         * A non-null convertView must carry a ViewHolder tag, as set in init; any other tag makes
         * the cast throw.
         */
        operator fun get(context: Context?, convertView: View?, parent: ViewGroup?, layoutId: Int, position: Int): ViewHolder {
            if (convertView == null) {
                return ViewHolder(context, parent, layoutId, position)
            }
            val holder = convertView.tag as ViewHolder
            holder.mPosition = position
            return holder
        }
    }

    fun <T : View> getView(viewId: Int): T? {
        var view = mViews.get(viewId)
        if (view == null) {
            view = convertView.findViewById<View>(viewId)
            mViews.put(viewId, view)
        }
        return view as T?
    }

    fun setText(viewId: Int, text: String?): ViewHolder {
        // The !! means viewId must exist in the inflated layout, or this call throws.
        val tv = getView<TextView>(viewId)!!
        tv.text = text
        return this
    }

    fun setImageResource(viewId: Int, resId: Int): ViewHolder {
        val view = getView<ImageView>(viewId)!!
        view.setImageResource(resId)
        return this
    }

    fun setImageBitmap(viewId: Int, bitmap: Bitmap?): ViewHolder {
        val view = getView<ImageView>(viewId)!!
        view.setImageBitmap(bitmap)
        return this
    }
}
