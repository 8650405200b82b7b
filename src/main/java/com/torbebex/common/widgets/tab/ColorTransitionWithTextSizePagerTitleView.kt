/*
 * Tab title view that fades its text colour between the inherited normal and selected colours as
 * the pager scrolls, and swaps its text size on selection. Both sizes start at 0, so the setters
 * must run before the first selection callback; the size is written straight to the paint rather
 * than through setTextSize.
 */
package com.torbebex.common.widgets.tab

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ColorTransitionWithTextSizePagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {
    private var mSelectedTextSize = 0f
    private var mNotSelectedTextSize = 0f
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // At leavePercent 0 the colour is fully selected and at 1 fully normal; onEnter runs the
        // same blend in reverse.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        paint.textSize = mSelectedTextSize
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        paint.textSize = mNotSelectedTextSize
    }

    fun setSelectedTextSize(selectedTextSize: Float) {
        mSelectedTextSize = selectedTextSize
    }

    fun setNotSelectedTextSize(notSelectedTextSize: Float) {
        mNotSelectedTextSize = notSelectedTextSize
    }

}
