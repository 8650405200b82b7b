/*
 * Item decoration that spaces grid cells, assuming each item takes one span and the column is the
 * position modulo spanCount.
 */
package com.torbebex.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps (spacing dp) between the cells of a grid with spanCount columns; no gap at the outer
 * edges.
 */
class GridDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, or a spanCount of zero or less, get no offsets; the
        // latter also avoids dividing by zero.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val px = (spacing * view.resources.displayMetrics.density).toInt()
        val column = position % spanCount
        // Example: spanCount 3, gap 12 px. Column 0 gets left 0 and right 8, column 1 gets 4 and
        // 4, column 2 gets 8 and 0. Each cell loses 8 px, so widths stay equal and every inner gap
        // is 12 px.
        outRect.left = column * px / spanCount
        outRect.right = px - (column + 1) * px / spanCount
        // Every row but the first gets the gap on top.
        if (position >= spanCount) outRect.top = px
    }
}
