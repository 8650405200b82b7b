/*
 * Item decoration for a vertical list that adds a bottom gap after every item except the last.
 */
package com.torbebex.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing: space dp below every item except the last.
 */
class LineDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        // Example: with 4 items, positions 0 to 2 get the gap and position 3 none. dp times
        // density is truncated to whole pixels.
        if (position < count - 1) outRect.bottom = (space * view.resources.displayMetrics.density).toInt()
    }
}
