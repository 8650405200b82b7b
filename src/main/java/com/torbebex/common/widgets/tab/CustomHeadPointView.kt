/*
 * Tab title made of a title text and a badge that shows either text or a red dot, measurable so a
 * content-sized indicator can follow it. The layout is inflated and its children found in the
 * constructor, and every other method relies on them. Selection only swaps the title colour
 * between normalColor and selectedColor, and scroll progress is ignored. The content bounds span
 * from the centred title text to just past the badge horizontally, and a font-high band centred in
 * the view vertically.
 */
package com.torbebex.common.widgets.tab

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.torbebex.common.R
import com.torbebex.common.utils.UIHelper
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class CustomHeadPointView : FrameLayout, IMeasurablePagerTitleView {
    private var rlRoot: RelativeLayout? = null
    private var rlContent: RelativeLayout? = null
    private var tvTitle: TextView? = null
    private var tvHeadPoint: TextView? = null
    private var vRedPoint: View? = null
    private var normalColor = 0
    private var selectedColor = 0

    constructor(context: Context, ) : super(context, null) {
        init(context)
    }

    /**
     * Runs from the constructor, so the !! lookups in the other methods hold once the view exists.
     */
    private fun init(context: Context) {
        val view: View = XMLParseInstrumentation.inflate(LayoutInflater.from(context),
                R.layout.view_custom_head_point, this, true)
        rlRoot = view.findViewById(R.id.rl_root)
        rlContent = view.findViewById(R.id.rl_content)
        tvTitle = view.findViewById(R.id.tv_title)
        tvHeadPoint = view.findViewById(R.id.tv_head_point)
        vRedPoint = view.findViewById(R.id.v_point)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        tvTitle!!.setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tvTitle!!.setTextColor(normalColor)
    }

    /**
     * Scroll fractions are ignored, so the colour changes in one step on selection.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    fun getNormalColor(): Int {
        return normalColor
    }

    fun setNormalColor(normalColor: Int) {
        this.normalColor = normalColor
    }

    fun getSelectedColor(): Int {
        return selectedColor
    }

    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
    }

    fun setText(text: String?) {
        tvTitle!!.text = text
    }

    fun setTextSize(textSize: Float) {
        tvTitle!!.textSize = textSize
    }

    /**
     * Returns the left edge of the drawn title text in the parent's coordinates; for multi-line
     * text the line with the most characters is measured. Example: a 100 px title view with 60 px
     * of text gives an edge 20 px past the title view's left.
     */
    override fun getContentLeft(): Int {
        val bound = Rect()
        val text =
            if (tvTitle!!.text.toString().contains("\n"))
                tvTitle!!.text.toString()
                    .split("\\n".toRegex()).toTypedArray().maxByOrNull { it.length }?:""
            else
                tvTitle!!.text.toString()
        tvTitle!!.paint.getTextBounds(text, 0, text.length, bound)
        val width = bound.width()
        return left + rlContent!!.left + tvTitle!!.left + (tvTitle!!.width - width) / 2
    }

    /**
     * Centres a band as tall as the title font (bottom minus top) in this view; with height 48 and
     * a 20 px band the top is 14 and getContentBottom gives 34.
     */
    override fun getContentTop(): Int {
        val metrics = tvTitle!!.paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

    /**
     * Measures the badge text even while the red dot replaces it, and places the edge half that
     * width inside the container's right side plus 20dp.
     */
    override fun getContentRight(): Int {
        val bound = Rect()
        val text =
            if (tvHeadPoint!!.text.toString().contains("\n"))
                tvHeadPoint!!.text.toString()
                    .split("\\n".toRegex()).toTypedArray().maxByOrNull { it.length }?:""
            else
                tvHeadPoint!!.text.toString()
        tvHeadPoint!!.paint.getTextBounds(text, 0, text.length, bound)
        val width = bound.width()
        return (left + rlContent!!.left + rlContent!!.width - width / 2 + UIHelper.dp2px(20f)).toInt()
    }

    override fun getContentBottom(): Int {
        val metrics = tvTitle!!.paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    fun setPointText(pointText: String?) {
        tvHeadPoint!!.text = pointText
    }

    /**
     * The dot and the badge text take turns and are never both visible; hideRedPoint reverses
     * this.
     */
    fun showRedPoint() {
        vRedPoint!!.visibility = View.VISIBLE
        tvHeadPoint!!.visibility = View.GONE
    }

    fun hideRedPoint() {
        vRedPoint!!.visibility = View.GONE
        tvHeadPoint!!.visibility = View.VISIBLE
    }
}
