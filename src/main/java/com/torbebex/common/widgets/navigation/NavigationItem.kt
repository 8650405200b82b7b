/*
 * Base for bottom-bar items. It turns each selection change into one onSelectedChange call and
 * offers a dp-to-pixel helper.
 */
package com.torbebex.common.widgets.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of a bottom-navigation item: a FrameLayout that reports selection changes to
 * onSelectedChange.
 */
abstract class NavigationItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    override fun setSelected(selected: Boolean) {
        // The comparison happens before super changes isSelected, so setting the current value
        // again gives no callback.
        val changed = selected != isSelected
        super.setSelected(selected)
        if (changed) onSelectedChange(selected)
    }

    open fun onSelectedChange(selected: Boolean) {}

    /**
     * Rounds to the nearest pixel: 1dp at density 2.75 gives 3.25, so 3.
     */
    fun dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
}
