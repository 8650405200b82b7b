/*
 * Base adapter for a tag flow layout: it holds the data list, reports its size and items, and
 * notifies a single registered listener when the data or the preselected positions change.
 * Subclasses supply getView and may override onSelected and unSelected, which here only log.
 */
package com.torbebex.common.widgets.tagflowlay

import android.util.Log
import android.view.View

abstract class FlowLayoutAdapter<T>(datas: List<T>?) {


    private var mOnDataChangedListener: OnDataChangeListener? = null

    //将已经点中的position保存
    @Deprecated("")
    val preCheckedList = hashSetOf<Int>()

    //tag数据源
    var mTagDatas: List<*>? = datas


    /**
     * 如果想设置默认的选中的position，调用此方法
     */
    @Deprecated("")
    fun setSelectedList(vararg poses: Int) {
        // Duplicate positions collapse into one entry in the set before it is passed on.
        val set = hashSetOf<Int>()
        poses.forEach {
            set.add(it)
        }

        setSelectedList(set)
    }

    @Deprecated("")
    fun setSelectedList(set: Set<Int>?) {
        // The old selection is cleared first, so a null set leaves nothing preselected, and the
        // listener is notified in both cases.
        preCheckedList.clear()
        if (set != null) {
            preCheckedList.addAll(set)
        }
        notifyDataChanged()
    }

    fun getCount(): Int {
        return if (mTagDatas == null) 0 else mTagDatas!!.size
    }

    fun setOnDataChangedListener(listener: OnDataChangeListener?) {
        mOnDataChangedListener = listener
    }

    fun notifyDataChanged(datas: List<*>?) {
        mTagDatas = datas
        mOnDataChangedListener?.onChanged()
    }

    fun notifyDataChanged() {
        mOnDataChangedListener?.onChanged()
    }


    fun getItem(position: Int): T? {
        // A position at or past the end gives null instead of throwing; for a list of 3 items,
        // position 3 returns null.
        @Suppress("UNCHECKED_CAST")
        return if (position < mTagDatas!!.size) mTagDatas!![position] as T? else null
    }


    abstract fun getView(parent: TagFlowLayout?, position: Int, t: T?): View

    fun setSelected(position: Int, t: Any?): Boolean {
        return false
    }

    open fun onSelected(position: Int, view: View?) {
        Log.d("FlowTag", "onSelected $position")
    }

    open fun unSelected(position: Int, view: View?) {
        Log.d("FlowTag", "unSelected $position")
    }
}
