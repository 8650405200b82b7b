/*
 * Wraps each adapter view in a checkable MyTagView and flows the wrappers into rows. onChanged
 * rebuilds everything from the adapter, so selection state lasts only until the next data change,
 * apart from preCheckedList. onMeasure and onLayout apply the same wrap rule: a new row starts
 * when the current one is not empty and the next child would pass the right edge. Because of that,
 * the measured height matches the laid-out rows.
 */
package com.torbebex.common.widgets.tagflowlay

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays the adapter's tag views out left to right, wrapping into new rows, itemTagMargin dp apart.
 * Tapping a tag toggles it: the adapter hears onSelected / unSelected. The views are rebuilt
 * whenever the adapter reports a data change.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr), OnDataChangeListener {

    var itemTagMargin: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var layoutAdapter: FlowLayoutAdapter<*>? = null
        set(value) {
            field = value
            // Registers for data changes and builds the views at once; setting null leaves the
            // layout empty.
            value?.setOnDataChangedListener(this)
            onChanged()
        }

    private val marginPx: Int
        get() = (itemTagMargin * resources.displayMetrics.density).toInt()

    override fun onChanged() {
        removeAllViews()
        val adapter = layoutAdapter ?: return
        for (i in 0 until adapter.getCount()) {
            @Suppress("UNCHECKED_CAST")
            val tagView = (adapter as FlowLayoutAdapter<Any?>).getView(this, i, adapter.getItem(i))
            val container = MyTagView(context)
            // Lets the tag view take its drawable state, such as checked, from its MyTagView
            // wrapper.
            tagView.isDuplicateParentStateEnabled = true
            container.addView(tagView)
            if (adapter.preCheckedList.contains(i)) {
                // Pre-checked tags start checked without a call to onSelected.
                container.isChecked = true
            }
            container.setOnClickListener {
                if (container.isChecked) {
                    container.isChecked = false
                    adapter.unSelected(i, container.getTagView())
                } else {
                    container.isChecked = true
                    adapter.onSelected(i, container.getTagView())
                }
            }
            addView(container)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var totalHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // Example with 300 pixels of room and a 10-pixel margin: three 120-wide tags give line
            // widths of 130 and then 260. The third would reach 380, so it starts a second row and
            // widest becomes 250. A first child never wraps, so an oversized tag gets a row of its
            // own, and with an UNSPECIFIED width everything stays on one row.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                totalHeight += lineHeight + marginPx
                // lineWidth carries a trailing margin, which is removed here and again after the
                // loop.
                widest = maxOf(widest, lineWidth - marginPx)
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w + marginPx
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        totalHeight += lineHeight
        widest = maxOf(widest, lineWidth - marginPx)
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            // x > paddingLeft means the row already holds a child, which matches the lineWidth > 0
            // test in onMeasure.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + marginPx
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            x += w + marginPx
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
