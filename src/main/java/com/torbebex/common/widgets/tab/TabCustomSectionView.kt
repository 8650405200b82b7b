/*
 * Draws a segmented tab title: the first and last tabs take rounded-corner drawables and the
 * middle tabs take flat colours, and each switches between its selected and unselected look as the
 * navigator reports state changes.
 */
package com.torbebex.common.widgets.tab

import android.content.Context
import com.torbebex.common.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TabCustomSectionView(context: Context, private val index: Int, private val tabCount: Int) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // Branches are tried in order. With tabCount 3, index 0 gets the left shape, index 2 the
        // right shape and index 1 the flat colour. With tabCount 1, index 0 matches the first
        // branch and takes the left shape.
        when (index) {
            0 -> setBackground(context.resources.getDrawable(R.drawable.shape_section_radius_left_selected))
            tabCount - 1 -> setBackground(context.resources.getDrawable(R.drawable.shape_section_radius_right_selected))
            else -> setBackgroundColor(context.resources.getColor(R.color.tab_section_selected))
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        when (index) {
            0 -> setBackground(context.resources.getDrawable(R.drawable.shape_section_radius_left_not_selected))
            tabCount - 1 -> setBackground(context.resources.getDrawable(R.drawable.shape_section_radius_right_not_selected))
            else -> setBackgroundColor(context.resources.getColor(R.color.white))
        }
    }
}
