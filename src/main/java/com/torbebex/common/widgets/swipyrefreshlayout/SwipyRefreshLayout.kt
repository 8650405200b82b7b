/*
 * Extends SwipeRefreshLayout with a second, bottom trigger, checked in dispatchTouchEvent when the
 * finger lifts, alongside the parent's own pull-down. Both routes report to one OnRefreshListener
 * with the edge that fired. direction gates both triggers: NONE disables the layout, and BOTTOM
 * blocks the top pull through canChildScrollUp. The optional disallow mode lets a child opt out of
 * interception for a whole gesture.
 */
package com.torbebex.common.widgets.swipyrefreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh layout that can refresh from the top, the bottom or both (see
 * [SwipyRefreshLayoutDirection]). The top pull is SwipeRefreshLayout's own; a pull up while the
 * child is already at its end reports [SwipyRefreshLayoutDirection.BOTTOM].
 */
open class SwipyRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /**
     * Kept separate from SwipeRefreshLayout's listener so that the callback learns which edge
     * fired.
     */
    interface OnRefreshListener {
        fun onRefresh(direction: SwipyRefreshLayoutDirection)
    }

    /**
     * When set, a child's requestDisallowInterceptTouchEvent is honoured (banners, maps and pagers
     * inside the layout set it so their drags are not taken over).
     */
    var isNeedDisallowInterceptTouchEvent = false

    var direction: SwipyRefreshLayoutDirection = SwipyRefreshLayoutDirection.BOTH
        set(value) {
            field = value
            // Disabling also stops the bottom trigger, which requires isEnabled.
            isEnabled = value != SwipyRefreshLayoutDirection.NONE
        }

    private var swipyListener: SwipyRefreshLayout.OnRefreshListener? = null
    private var disallowIntercept = false
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        // The parent's own pull-down is forwarded as TOP. Nothing is reported until
        // setOnRefreshListener supplies a listener.
        super.setOnRefreshListener { swipyListener?.onRefresh(SwipyRefreshLayoutDirection.TOP) }
    }

    fun setOnRefreshListener(listener: SwipyRefreshLayout.OnRefreshListener?) {
        swipyListener = listener
    }

    override fun canChildScrollUp(): Boolean {
        // Pulling down only refreshes when the top edge is enabled.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) return true
        return super.canChildScrollUp()
    }

    override fun requestDisallowInterceptTouchEvent(b: Boolean) {
        if (isNeedDisallowInterceptTouchEvent) {
            // Recorded so that onInterceptTouchEvent and the bottom trigger stand aside until the
            // gesture ends. The request goes straight to the parent instead of through
            // SwipeRefreshLayout.
            disallowIntercept = b
            parent?.requestDisallowInterceptTouchEvent(b)
        } else {
            super.requestDisallowInterceptTouchEvent(b)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downY = ev.y
        if (disallowIntercept) {
            if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
                // Cleared only at the end of a gesture, so the next touch starts with normal
                // interception.
                disallowIntercept = false
            }
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // Fires only when the finger has travelled upward more than three touch slops, for
            // example more than 72 pixels with a 24-pixel slop, and the content cannot scroll
            // further down. The event still goes on to super.
            MotionEvent.ACTION_UP -> {
                // Pull up at the end of the content: load more.
                if (!isRefreshing && isEnabled && !disallowIntercept
                    && (direction == SwipyRefreshLayoutDirection.BOTTOM || direction == SwipyRefreshLayoutDirection.BOTH)
                    && downY - ev.y > touchSlop * 3 && !canChildScrollDown()
                ) {
                    swipyListener?.onRefresh(SwipyRefreshLayoutDirection.BOTTOM)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun canChildScrollDown(): Boolean {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // Checks the first visible child other than SwipeRefreshLayout's CircleImageView
            // spinner; when there is no such child it reports false.
            if (child.visibility == View.VISIBLE && child.javaClass.simpleName != "CircleImageView") {
                return child.canScrollVertically(1)
            }
        }
        return false
    }
}
