/*
 * Text view that centres its text with a left or right compound drawable by giving equal
 * horizontal padding, set once on the first draw that finds such a drawable.
 */
package com.torbebex.common.widgets.text

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {

    private var isSetPadding: Boolean = false

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]
        val drawableRight = drawables[2]
        if (drawableLeft != null || drawableRight != null) {
            val bodyTextWidth = paint.measureText(text.toString())
            // The left drawable's width is used, or the right one's only when there is no left.
            // With width 300, text 100, icon 40 and gap 10, padding is (300 - 150) / 2 = 75 per
            // side.
            val rightAndPadding = bodyTextWidth + (drawableLeft?.intrinsicWidth ?: drawableRight!!.intrinsicWidth) + compoundDrawablePadding
            val padding = ((width - rightAndPadding) / 2.toFloat()).toInt()
            // setPadding triggers relayout and redraw, so the flag stops repeated passes.
            if (!this.isSetPadding) {
                this.setPadding(padding, paddingTop, padding, paddingBottom)
                this.isSetPadding = true
            }
        }
        super.onDraw(canvas)
    }
}
