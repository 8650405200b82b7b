/*
 * Draws a circle behind the day number: filled with fillColor for a start or end day, otherwise
 * outlined in emptyColor for today. The setters for the marks redraw at once, while the colour
 * setters take effect only on the next draw.
 */
package com.torbebex.common.widgets.timer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Day number of the range calendar. The start and end days get a filled circle, today an outlined
 * one (colours from setFillColor / setEmptyColor).
 */
class CalendarDayTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var emptyColor = 0
    private var fillColor = 0
    private var isToday = false
    private var isSTime = false
    private var isETime = false
    private var isSelectedDay = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setEmptyColor(color: Int) {
        emptyColor = color
    }

    fun setFillColor(color: Int) {
        fillColor = color
    }

    fun setIsToday(today: Boolean) {
        isToday = today
        invalidate()
    }

    fun isSelected(selected: Boolean) {
        isSelectedDay = selected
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

    override fun onDraw(canvas: Canvas) {
        // The radius is 90% of half the shorter side: a 40 x 50 view gives 18.
        val radius = minOf(width, height) / 2f * 0.9f
        // Start or end wins over today, so a range edge that is also today shows only the filled
        // circle.
        if (isSTime || isETime) {
            paint.style = Paint.Style.FILL
            paint.color = fillColor
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        } else if (isToday) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            paint.color = emptyColor
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
        // Called last so the text is drawn on top of the circle.
        super.onDraw(canvas)
    }
}
