/*
 * Tab title view that inflates a layout holding a TextView, attaches it to itself, and restyles
 * that TextView as the navigator reports selection. A selected tab gets selectedColor with a
 * rounded drawable, and a deselected tab gets normalColor on white. The scroll progress callbacks
 * accept their calls but change nothing, so the look changes only when selection changes.
 */
package com.torbebex.common.widgets.tab

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.torbebex.common.R
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TabSectionEmbraceView(context: Context) : FrameLayout(context), IPagerTitleView {

    /**
     * Plain ARGB ints read at each selection callback. Both start at 0, which is fully
     * transparent, so set them before the first callback.
     */
    var selectedColor: Int = 0
    var normalColor: Int = 0

    private val tvTitle: TextView = XMLParseInstrumentation.inflate(
        LayoutInflater.from(context),
        R.layout.view_section_embrace_text,
        this,
        true
    ).findViewById(R.id.tv_title)

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onSelected(index: Int, totalCount: Int) {
        tvTitle.setTextColor(selectedColor)
        tvTitle.setBackground(context.resources.getDrawable(R.drawable.shape_tab_radius16_selected))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tvTitle.setTextColor(normalColor)
        tvTitle.setBackgroundColor(Color.WHITE)
    }

    fun setText(title: String?) {
        tvTitle.text = title
    }

    fun setTextSize(textSize: Int) {
        tvTitle.setTextSize(textSize.toFloat())
    }
}
