/*
 * Custom view that implements Checkable and draws its own state. setChecked and toggle change the
 * flag and redraw, onMeasure asks for 20dp, and onDraw paints either a ring or a filled circle
 * with a tick scaled to the radius.
 */
package com.torbebex.common.widgets.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * Round check box: a grey ring when unchecked, a filled circle with a white tick when checked.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), Checkable {

    private var checked = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tick = Path()

    override fun setChecked(checked: Boolean) {
        // Setting the same value again skips the redraw.
        if (this.checked != checked) {
            this.checked = checked
            invalidate()
        }
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        // The property syntax calls setChecked, so toggling also redraws.
        isChecked = !checked
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (20 * resources.displayMetrics.density).toInt()
        // resolveSize lets an exact or smaller parent size win; wrap_content at density 2 gives
        // 40×40px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // 2px are taken off so the 2px ring stroke stays inside the view: a 40px view gives r =
        // 18.
        val r = minOf(width, height) / 2f - 2f
        val cx = width / 2f
        val cy = height / 2f
        if (checked) {
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#2788FF")
            canvas.drawCircle(cx, cy, r, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = r / 5
            paint.color = Color.WHITE
            tick.reset()
            tick.moveTo(cx - r / 2, cy)
            tick.lineTo(cx - r / 8, cy + r / 3)
            // For cx = cy = 20 and r = 18, the tick runs from (11, 20) to (17.75, 26) to (29, 14)
            // and is stroked 3.6px wide.
            tick.lineTo(cx + r / 2, cy - r / 3)
            canvas.drawPath(tick, paint)
        } else {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            paint.color = Color.parseColor("#DFDFDF")
            canvas.drawCircle(cx, cy, r, paint)
        }
    }
}
