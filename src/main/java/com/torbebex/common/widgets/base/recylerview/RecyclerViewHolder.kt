/*
 * A view holder that caches an item's child views by id and offers setters that return the holder
 * for chaining. Every setter looks its view up through getView, which searches the item view once
 * per id and then reuses the cached result.
 */
package com.torbebex.common.widgets.base.recylerview

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.common.utils.TtfUtils

class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * 用来存储这个条目的所有的view，使用sparseArray，内存低，sparseArray内部使用二分值保存
     */
    private val mViews = SparseArray<View>()

    /**
     * 当前的条目，缓存
     */
    var mConvertView: View

    /**
     * 通过id查找到view
     *
     * @param viewId
     * @param <T>
     * @return
    </T> */
    fun <T : View?> getView(viewId: Int): T? {
        //如果当前的集合中没有该view，则通过findViewById来查找，用空间换时间
        var view: View? = mViews[viewId]
        // On a miss the view is found once in mConvertView and stored, so later calls for the same
        // id skip findViewById. The cast to T is unchecked.
        if (view == null) {
            view = mConvertView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    /**
     * 设置ttf的文字样式
     *
     * @param viewIds 可以传多个id
     * @return
     */
    fun setTtf(vararg viewIds: Int): RecyclerViewHolder {
        for (id in viewIds) {
            // Each id must name a TextView, which gets the medium typeface from TtfUtils.
            val textView = getView<View>(id) as TextView
            val context = textView!!.context
            TtfUtils.setMediumTtf(context, textView)
        }
        return this
    }

    fun setTextView(
        viewId: Int,
        content: String?
    ): RecyclerViewHolder {
        val view =
            getView<View>(viewId)
        (view as TextView).text = content
        return this
    }

    fun setImgView(viewId: Int, resId: Int): RecyclerViewHolder {
        val view = getView<View>(viewId)
        (view as ImageView).setImageResource(resId)
        return this
    }

    fun setViewVisible(
        viewId: Int,
        visible: Int
    ): RecyclerViewHolder {
        val view = getView<View>(viewId)
        // Unlike setIsGone, this setter and the others fail when the id is not found in the item.
        view!!.visibility = visible
        return this
    }

    fun showView(vararg viewIdds: Int): RecyclerViewHolder {
        for (viewIdd in viewIdds) {
            val view =
                getView<View>(viewIdd)
            view!!.visibility = View.VISIBLE
        }
        return this
    }

    fun hideView(vararg viewIdds: Int): RecyclerViewHolder {
        for (viewIdd in viewIdds) {
            val view =
                getView<View>(viewIdd)
            view!!.visibility = View.GONE
        }
        return this
    }

    /**
     * Does nothing when the id is absent, and returns nothing, so it cannot be chained.
     */
    fun setIsGone(viewId: Int, isGone: Boolean) {
        val view = getView<View>(viewId)
        if (view != null) {
            view.visibility = if (isGone) View.GONE else View.VISIBLE
        }
    }

    /**
     * 构造方法
     *
     * @param itemView
     */
    init {
        mConvertView = itemView
    }
}
