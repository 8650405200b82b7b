/*
 * RelativeLayout that can inflate a layout named by its float_layout_id attribute into itself and
 * lets the user drag it around inside its parent. init reads that attribute during construction,
 * onLayout pins the first child to the top-left at its measured size, and onTouchEvent moves the
 * view by raw screen deltas, clamped to the parent's bounds. Touch state (last raw point, drag
 * flag, parent size) lives in private fields reset on ACTION_DOWN; the subclass keeps its own
 * copies.
 */
package com.torbebex.common.widgets.dragfloat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torbebex.common.R
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation
import kotlin.math.sqrt

open class FloatingActionLayout : RelativeLayout {
    /**
     * Layout resource from the float_layout_id attribute; it is 0 when the attribute is absent,
     * and then nothing is inflated.
     */
    protected var resId = 0
    private var lastX = 0
    private var lastY = 0
    private var isDrag = false
    private var parentHeight = 0
    private var parentWidth = 0

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Delegates to the three-argument constructor, which already calls init(null); the second
     * init(null) does nothing because attrs is null.
     */
    constructor(context: Context?) : this(context, null, 0) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    protected fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.FloatingActionLayout)
            resId = typedArray.getResourceId(R.styleable.FloatingActionLayout_float_layout_id, 0)
            if (resId != 0) {
                XMLParseInstrumentation.inflate(LayoutInflater.from(context), resId, this)
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured with this layout's own specs before RelativeLayout measures
        // itself.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Only the first child is positioned, at (0,0) with its measured size; the layout needs at
        // least one child, because getChildAt(0) returns null otherwise.
        val view = getChildAt(0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                isDrag = false
                //设置父类不拦截
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = rawX
                lastY = rawY
                if (parent != null) {
                    val viewGroup = parent as ViewGroup
                    parentHeight = viewGroup.height
                    parentWidth = viewGroup.width
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Any nonzero move with a known parent size counts as a drag; unlike the subclass,
                // there is no slop.
                isDrag = parentHeight > 0 && parentWidth > 0
                if (isDrag) {
                    val dx = rawX - lastX
                    val dy = rawY - lastY
                    val distance = sqrt((dx * dx + dy * dy).toDouble()).toInt()
                    isDrag = distance > 0
                    if (isDrag) {
                        var destX = x + dx.toFloat()
                        var destY = y + dy.toFloat()
                        // Both axes are clamped into the parent: with parentWidth 1080, width 150
                        // and destX 1000, x becomes 930.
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
                        destY = when {
                            destY < 0 -> {
                                0f
                            }
                            destY > parentHeight - height -> {
                                (parentHeight - height).toFloat()
                            }
                            else -> {
                                destY
                            }
                        }
                        x = destX
                        y = destY
                        lastX = rawX
                        lastY = rawY
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap leaves the view pressed; a release after a drag clears the pressed state.
                isPressed = !isDrag
            }
            else -> {
            }
        }
        // Drag moves are consumed here; any other event goes to RelativeLayout's own touch
        // handling.
        return if (isDrag) isDrag else super.onTouchEvent(event)
    }

    /**
     * Rounds to the nearest pixel: 65 dp at density 3 gives 195 + 0.5, which truncates to 195.
     */
    protected fun dip2px(dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }
}
