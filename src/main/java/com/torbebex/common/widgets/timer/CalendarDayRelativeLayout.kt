/*
 * Paints a half-cell band behind the day cell's children: the right half when the cell is marked
 * as range start, the left half when marked as range end, and both halves when both flags are set.
 */
package com.torbebex.common.widgets.timer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Cell background of the range calendar: the band between start and end. The start day draws the
 * band's right half, the end day its left half; a one-day range or a lone start draws nothing.
 */
class CalendarDayRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var isSTime = false
    private var isETime = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D9E7F8") }

    init {
        // ViewGroups skip onDraw unless this flag is cleared.
        setWillNotDraw(false)
    }

    fun isSameDay() {
        isSTime = false
        isETime = false
        invalidate()
    }

    fun isSTime(sTime: Boolean) {
        isSTime = sTime
        invalidate()
    }

    fun isETime(eTime: Boolean) {
        isETime = eTime
        invalidate()
    }

    fun isDurationSun(duration: Boolean) {
        // Only true clears the marks; false leaves them as they are.
        if (duration) isSameDay()
    }

    override fun onDraw(canvas: Canvas) {
        // The band spans the middle 90% of the height, for example 5 to 95 on a 100-pixel cell.
        val bandTop = height * 0.05f
        val bandBottom = height * 0.95f
        if (isSTime) canvas.drawRect(width / 2f, bandTop, width.toFloat(), bandBottom, paint)
        if (isETime) canvas.drawRect(0f, bandTop, width / 2f, bandBottom, paint)
        super.onDraw(canvas)
    }
}
