/*
 * A scroll listener for a RecyclerView with a StaggeredGridLayoutManager and an
 * AbstractSimpleAdapter. It adds 10dp of left and right padding once scrolling down reaches item
 * 9, removes it when scrolling back up above that item, and refreshes the adapter on each change.
 */
package com.torbebex.common.widgets.base.recylerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torbebex.common.utils.UIHelper

class MixedLayoutListener(rv_content: RecyclerView) : RecyclerView.OnScrollListener() {

    var adapter: AbstractSimpleAdapter<*>?
    var rv_content: RecyclerView
    var layoutManager: StaggeredGridLayoutManager?
    var indexArray = intArrayOf(0, 0)
    var hasPadding = false // 是否padding了
    val POSITION_MAX = 9
    var pad10 = UIHelper.dp2px(10f).toInt()

    init {
        this.rv_content = rv_content
        adapter = rv_content.adapter as AbstractSimpleAdapter<*>?
        layoutManager = rv_content.layoutManager as StaggeredGridLayoutManager?
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        layoutManager?.findLastVisibleItemPositions(indexArray)
        if (dy > 0 && !hasPadding) {
            // 可见位置达到 POSITION_MAX 时加上左右间距
            if (indexArray[0] >= POSITION_MAX || indexArray[1] >= POSITION_MAX) {
                rv_content.setPadding(pad10, 0, pad10, 0)
                hasPadding = true
                adapter ?: return
                adapter?.notifyDataSetChanged()
                return
            }
        }
        if (dy < 0 && hasPadding) {
            if (indexArray[0] < POSITION_MAX && indexArray[1] < POSITION_MAX) {
                rv_content.setPadding(0, 0, 0, 0)
                hasPadding = false
                adapter ?: return
                adapter?.notifyDataSetChanged()
                return
            }
        }
    }
}
