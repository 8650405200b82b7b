/*
 * Item decoration for a horizontal list that puts the gap to the left of every item and to the
 * right of the last one.
 */
package com.torbebex.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list spacing: space dp before every item and also after the last one.
 */
class HorizDecorationNeedEnd(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val px = (space * view.resources.displayMetrics.density).toInt()
        outRect.left = px
        // With no adapter, count is 0, so no item gets the end gap.
        val count = parent.adapter?.itemCount ?: 0
        // Example: 3 items, space 8 at density 2. Every item gets 16 px on the left, and position
        // 2 also gets 16 px on the right.
        if (position == count - 1) outRect.right = px
    }
}
