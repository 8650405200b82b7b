/*
 * Draws the wheel from currentItem and a drag offset rather than from a scroller. onTouchEvent
 * accumulates finger movement into scrollOffset and steps currentItem whenever the offset passes
 * half a row; onDraw then paints rows around the centre, shifted by what remains. Every step goes
 * through changeItem, which notifies the changing listeners, while scroll listeners bracket each
 * drag and each animated setCurrentItem. Cyclic mode wraps indexes at both ends.
 */
package com.torbebex.common.widgets.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * Vertical picker wheel: the selected item sits in the middle row, visibleItems rows are shown.
 * Dragging moves the selection one row per item height; listeners hear every change and the start
 * and end of each scroll.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var visibleItems = 5
        set(value) {
            field = value
            requestLayout()
        }

    var adapter: WheelAdapter? = null
        /**
         * The accessors are renamed on the JVM because the explicit setAdapter function would
         * otherwise clash with the property setter's signature.
         */
        @JvmName("adapterValue") get
        @JvmName("adapterValue") set(value) {
            field = value
            invalidate()
        }

    fun setAdapter(adapter: WheelAdapter?) {
        this.adapter = adapter
    }

    var currentItem = 0
        private set

    var isScrollingPerformed = false
        private set

    private var isCyclic = false
    /**
     * Listener lists are copied before each notification, so a listener may add another one during
     * its callback.
     */
    private val changingListeners = ArrayList<OnWheelChangedListener>()
    private val scrollingListeners = ArrayList<OnWheelScrollListener>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint()
    private var lastY = 0f
    private var scrollOffset = 0f

    init {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, resources.displayMetrics)
        paint.textAlign = Paint.Align.CENTER
        linePaint.color = Color.parseColor("#E5E5E5")
    }

    private val itemHeight: Int
        get() = (paint.textSize * 2.4f).toInt()

    fun setCyclic(isCyclic: Boolean) {
        this.isCyclic = isCyclic
        invalidate()
    }

    fun addChangingListener(listener: OnWheelChangedListener) {
        changingListeners.add(listener)
    }

    fun addScrollingListener(listener: OnWheelScrollListener) {
        scrollingListeners.add(listener)
    }

    fun setCurrentItem(index: Int, animated: Boolean) {
        val count = adapter?.itemsCount ?: 0
        if (count == 0) return
        var target = index
        if (target < 0 || target >= count) {
            if (!isCyclic) return
            // Out-of-range indexes are dropped unless the wheel is cyclic, in which case they
            // wrap: with 12 items, -1 becomes 11 and 13 becomes 1.
            target = ((target % count) + count) % count
        }
        if (target == currentItem) return
        // Nothing is animated here; the flag only wraps the change in scroll start and finish
        // callbacks.
        if (animated) scrollingListeners.toList().forEach { it.onScrollingStarted(this) }
        changeItem(target)
        if (animated) scrollingListeners.toList().forEach { it.onScrollingFinished(this) }
    }

    private fun changeItem(target: Int) {
        val old = currentItem
        currentItem = target
        invalidate()
        changingListeners.toList().forEach { it.onChanged(this, old, target) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rows = maxOf(visibleItems, 1)
        // Height asks for one row per visible item plus padding, for example 5 x 81 = 405 pixels.
        val height = resolveSize(itemHeight * rows + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = adapter ?: return
        val count = adapter.itemsCount
        if (count == 0) return
        val centerY = height / 2f + scrollOffset
        // One extra row beyond each visible edge is drawn so that rows sliding in during a drag
        // appear; 5 visible items draw offsets -3 to 3.
        val half = maxOf(visibleItems, 1) / 2 + 1
        for (i in -half..half) {
            var index = currentItem + i
            if (index < 0 || index >= count) {
                if (!isCyclic) continue
                index = ((index % count) + count) % count
            }
            val y = centerY + i * itemHeight
            paint.color = if (i == 0) Color.parseColor("#333333") else Color.parseColor("#999999")
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(adapter.getItem(index), width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
        // The two lines frame the centre row, which always holds currentItem.
        val top = height / 2f - itemHeight / 2f
        canvas.drawLine(0f, top, width.toFloat(), top, linePaint)
        canvas.drawLine(0f, top + itemHeight, width.toFloat(), top + itemHeight, linePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || adapter == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                // The offset is reset at touch-down so each drag starts from the row's resting
                // position.
                scrollOffset = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isScrollingPerformed) {
                    isScrollingPerformed = true
                    scrollingListeners.toList().forEach { it.onScrollingStarted(this) }
                }
                scrollOffset += event.y - lastY
                lastY = event.y
                val count = adapter?.itemsCount ?: 0
                // Dragging down moves to earlier items. With 80-pixel rows, an offset of 50 passes
                // 40, becomes -30, and currentItem drops by one. At the first item of a non-cyclic
                // wheel the offset is zeroed instead.
                while (scrollOffset > itemHeight / 2f) {
                    if (!isCyclic && currentItem <= 0) { scrollOffset = 0f; break }
                    scrollOffset -= itemHeight
                    changeItem(if (currentItem - 1 < 0) count - 1 else currentItem - 1)
                }
                while (scrollOffset < -itemHeight / 2f) {
                    if (!isCyclic && currentItem >= count - 1) { scrollOffset = 0f; break }
                    scrollOffset += itemHeight
                    changeItem(if (currentItem + 1 >= count) 0 else currentItem + 1)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // On release the partial offset is dropped, snapping the wheel to the current row.
                scrollOffset = 0f
                invalidate()
                if (isScrollingPerformed) {
                    isScrollingPerformed = false
                    scrollingListeners.toList().forEach { it.onScrollingFinished(this) }
                }
            }
        }
        // Claims the whole gesture so that later MOVE and UP events arrive here.
        return true
    }
}
