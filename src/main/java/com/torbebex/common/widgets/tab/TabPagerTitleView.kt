/*
 * Pager tab title that changes its text size when it is selected or deselected, using the two
 * sizes stored by the setters. The setters only store values, which take effect at the next
 * selection callback.
 */
package com.torbebex.common.widgets.tab

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TabPagerTitleView(context: Context) : SimplePagerTitleView(context) {
    private var selectedTextSize: Float = 0f
    private var notSelectedTextSize: Float = 0f

    init {
        // Applies the stored unselected size during construction, before any setter can have run.
        setTextSize(notSelectedTextSize)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextSize(selectedTextSize)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextSize(notSelectedTextSize)
    }

    fun setSelectTextSize(textSize: Float) {
        selectedTextSize = textSize
    }

    fun setNotSelectTextSize(textSize: Float) {
        notSelectedTextSize = textSize
    }
}
