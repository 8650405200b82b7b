/*
 * Wraps a single child view in a frame that implements Checkable, so its checked flag becomes part
 * of the drawable state. setChecked and toggle call refreshDrawableState only when the flag really
 * changes, and onCreateDrawableState then adds state_checked while checked.
 */
package com.torbebex.common.widgets.tagflowlay

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

class MyTagView(context: Context) : FrameLayout(context), Checkable {

    private var isChecked = false

    companion object {
        private val CHECK_STATE = intArrayOf(android.R.attr.state_checked)
    }

    fun getTagView(): View {
        return getChildAt(0)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so that merging the checked state fits in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECK_STATE)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        if (this.isChecked != checked) {
            this.isChecked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return this.isChecked
    }

    override fun toggle() {
        setChecked(!this.isChecked)
    }
}
