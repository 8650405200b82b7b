/*
 * Draggable variant of FloatingActionLayout that starts dragging only after the finger travels
 * past the paging touch slop. It keeps the view between a 65 dp top margin and the parent's bottom
 * and side edges, and animates it to the right edge on release. onInterceptTouchEvent takes the
 * gesture away from children once movement exceeds the slop, and onTouchEvent then moves the view
 * by raw screen deltas. Both handlers share lastX/lastY, isDrag and the parent size captured on
 * ACTION_DOWN.
 */
package com.torbebex.common.widgets.dragfloat

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewConfigurationCompat
import kotlin.math.sqrt

class DragFloatingActionLayout : FloatingActionLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // The slop is in device-scaled pixels and is the minimum travel before a move counts as a
        // drag.
        slop =
            ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context))
    }

    /**
     * Raw screen coordinates of ACTION_DOWN or of the last point where the view was actually
     * moved.
     */
    private var lastX = 0
    private var lastY = 0
    private var isDrag = false
    /**
     * Parent size captured on ACTION_DOWN; it stays 0 while no parent was seen, and that blocks
     * dragging.
     */
    private var parentHeight = 0
    private var parentWidth = 0

    //顶部格挡限制距离
    private val topY = dip2px(65f)

    //表示最小滑动距离
    private var slop =
        ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context))
    /**
     * Children keep taps; the gesture is taken from them only when a move strays more than slop
     * pixels from the down point, since lastX/lastY are not updated in this method.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val rawX = ev.rawX.toInt()
        val rawY = ev.rawY.toInt()

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = rawX
                lastY = rawY
                isDrag = false
                if (parent != null) {
                    val viewGroup = parent as ViewGroup
                    parentHeight = viewGroup.height
                    parentWidth = viewGroup.width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = rawX - lastX
                val dy = rawY - lastY
                // For example, dx 12 and dy 9 give a distance of 15, so with a slop of 16 the
                // children keep the gesture.
                val distance = sqrt((dx * dx + dy * dy.toDouble())).toInt()
                if (distance > slop) return true
            }
            MotionEvent.ACTION_UP -> {
                // isDrag is set only by onTouchEvent, so this is true only while this view is
                // already handling a drag.
                if (isDrag) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                isDrag = false
                lastX = rawX
                lastY = rawY
                if (parent != null) {
                    val viewGroup = parent as ViewGroup
                    parentHeight = viewGroup.height
                    parentWidth = viewGroup.width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Without a known parent size the move is consumed but the view does not move.
                if (parentHeight <= 0 || parentWidth <= 0) {
                    isDrag = false
                    return true
                }
                val dx: Int = rawX - lastX
                val dy: Int = rawY - lastY
                val distance: Int = sqrt(((dx * dx + dy * dy).toDouble())).toInt()
                // Small moves leave lastX/lastY unchanged, so motion builds up: with slop 16, a 10
                // px step is ignored, then the 20 px total moves the view in one jump.
                if (distance == 0 || distance <= slop) {
                    isDrag = false
                    return true
                }
                isDrag = true
                var destX = x + dx.toFloat()
                var destY = y + dy.toFloat()
                destX = when {
                    destX < 0 -> {
                        0f
                    }
                    destX > parentWidth - width -> {
                        (parentWidth - width).toFloat()
                    }
                    else -> {
                        destX
                    }
                }
                // The view must stay at least topY (65 dp) below the parent's top and must not
                // pass its bottom; the top check wins when both apply.
                if (destY < topY)
                    destY = topY.toFloat()
                else if (destY + height > parentHeight)
                    destY = (parentHeight - height).toFloat()
                x = destX
                y = destY
                lastX = rawX
                lastY = rawY
            }
            MotionEvent.ACTION_UP -> {
                // Every release snaps the view to the right edge, whether or not it was dragged.
                if (isDrag) isPressed = false
                weltRight()
            }
            else -> {
            }
        }
        // Returns true for every event, so this view consumes the whole gesture and the
        // superclass's touch handling never runs.
        return true
    }

    private fun isLeftSide(): Boolean = x == 0f

    private fun isRightSide(): Boolean = x == (parentWidth - width).toFloat()

    /**
     * xBy moves by the remaining distance to the right edge: parentWidth 1080, width 150 and x 300
     * give +630, ending at x = 930 after 500 ms.
     */
    private fun weltRight() {
        //小球滑动动画
        animate()
            .setInterpolator(DecelerateInterpolator())
            .setDuration(500)
            .xBy((parentWidth - width) - x)
            .start()
    }

    /**
     * Snaps to the nearer side by comparing currentX with half the parent width, e.g. 600 ≥ 540 in
     * a 1080 px parent goes right; the early return only triggers when the view is exactly as wide
     * as its parent and sits at x 0.
     */
    private fun welt(currentX: Int) {
        if (isLeftSide() && isRightSide())
            return
        //小球滑动动画
        if (currentX >= parentWidth / 2) {
            val animator = animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(500)
                .xBy((parentWidth - width) - x)
            animator.start()
        } else {
            val animator = ObjectAnimator.ofFloat(this, "x", x, 0F)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 500
            animator.start()
        }
    }
}
