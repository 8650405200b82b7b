/*
 * Draws the scanner overlay from the view's own size, not from the camera. Each onDraw dims the
 * area outside a centred square, marks its corners, moves a line down through it and plots the
 * points gathered since the previous draw. Points may be added from any thread under the view's
 * lock, and onDraw swaps them out under the same lock. onDraw then schedules its own next redraw,
 * so the overlay keeps animating without outside calls.
 */
package com.torbebex.common.widgets.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.google.zxing.ResultPoint

/**
 * Scanner viewfinder drawn over the camera preview: a dimmed frame around the centred scan square,
 * a moving laser line and the candidate points the decoder reports.
 */
class ScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds the points added since the last onDraw. It is replaced with a fresh list on each draw,
     * so it is only appended to before being handed over to lastPossibleResultPoints.
     */
    private var possibleResultPoints = ArrayList<ResultPoint>(5)
    private var lastPossibleResultPoints: List<ResultPoint>? = null
    private var laserY = 0

    fun drawViewfinder() {
        invalidate()
    }

    fun addPossibleResultPoint(point: ResultPoint) {
        synchronized(this) {
            possibleResultPoints.add(point)
            if (possibleResultPoints.size > MAX_RESULT_POINTS) {
                // Past 20 points the oldest are cut so that 10 remain: at 21 points, indices 0 to
                // 10 are cleared.
                possibleResultPoints.subList(0, possibleResultPoints.size - MAX_RESULT_POINTS / 2).clear()
            }
        }
    }

    private fun frameRect(): Rect {
        // Uses the same 0.65 square as ScanCameraManager.getFramingRect, but sized from this view:
        // a 1080 x 1920 view gives a 702-pixel square at (189, 609).
        val size = (minOf(width, height) * 0.65f).toInt()
        val left = (width - size) / 2
        val top = (height - size) / 2
        return Rect(left, top, left + size, top + size)
    }

    override fun onDraw(canvas: Canvas) {
        // Skips drawing before the first layout, when the frame would be empty.
        if (width == 0 || height == 0) return
        val frame = frameRect()
        paint.color = MASK_COLOR
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)

        paint.color = FRAME_COLOR
        // Corner marks are one tenth of the frame side long and 6 pixels thick, for example 70
        // pixels on a 702 frame.
        val corner = frame.width() / 10
        val thick = 6f
        canvas.drawRect(frame.left.toFloat(), frame.top.toFloat(), (frame.left + corner).toFloat(), frame.top + thick, paint)
        canvas.drawRect(frame.left.toFloat(), frame.top.toFloat(), frame.left + thick, (frame.top + corner).toFloat(), paint)
        canvas.drawRect((frame.right - corner).toFloat(), frame.top.toFloat(), frame.right.toFloat(), frame.top + thick, paint)
        canvas.drawRect(frame.right - thick, frame.top.toFloat(), frame.right.toFloat(), (frame.top + corner).toFloat(), paint)
        canvas.drawRect(frame.left.toFloat(), frame.bottom - thick, (frame.left + corner).toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.left.toFloat(), (frame.bottom - corner).toFloat(), frame.left + thick, frame.bottom.toFloat(), paint)
        canvas.drawRect((frame.right - corner).toFloat(), frame.bottom - thick, frame.right.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right - thick, (frame.bottom - corner).toFloat(), frame.right.toFloat(), frame.bottom.toFloat(), paint)

        // The line jumps back to the frame top once it would stick out below, then moves 8 pixels
        // per draw. With the 30 ms redraw it crosses a 702 frame in about 88 draws.
        if (laserY < frame.top || laserY > frame.bottom - 4) laserY = frame.top
        canvas.drawRect((frame.left + 10).toFloat(), laserY.toFloat(), (frame.right - 10).toFloat(), (laserY + 4).toFloat(), paint)
        laserY += 8

        paint.color = POINT_COLOR
        synchronized(this) {
            // Points are offset by the frame's top-left corner. Each batch is drawn once, on the
            // draw after it was collected.
            lastPossibleResultPoints?.forEach { canvas.drawCircle(frame.left + it.x, frame.top + it.y, 3f, paint) }
            lastPossibleResultPoints = if (possibleResultPoints.isEmpty()) null else possibleResultPoints
            possibleResultPoints = ArrayList(5)
        }
        // Only the frame area is invalidated for the next tick.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom)
    }

    companion object {
        private const val MAX_RESULT_POINTS = 20
        private const val ANIMATION_DELAY = 30L
        private val MASK_COLOR = Color.parseColor("#60000000")
        private val FRAME_COLOR = Color.parseColor("#2788FF")
        private val POINT_COLOR = Color.parseColor("#C0FFBD21")
    }
}
