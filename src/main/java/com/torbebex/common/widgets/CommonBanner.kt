/*
 * Banner that keeps scrolling ancestors from taking its horizontal swipes. On the first touch it
 * collects up to five ancestors that are lists, RecyclerViews, ScrollViews or a
 * SwipyRefreshLayout, and flags a SwipyRefreshLayout found last. Each event then asks the nearest
 * collected ancestor not to intercept. That ancestor may intercept again while the summed vertical
 * movement is at least the horizontal. Once a gesture counts as horizontal it stays so until UP or
 * CANCEL.
 */
package com.torbebex.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.common.widgets.swipyrefreshlayout.SwipyRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import kotlin.math.abs

class CommonBanner<T, BA : BannerAdapter<T, *>> : Banner<T, BA> {
    private var xDistance = 0f
    private var yDistance = 0f
    private var xLast = 0f
    private var yLast = 0f
    /**
     * viewPager是否滑动过
     */
    private var mIsBeingDragged = false
    /**
     * Banner是否需要分发事件，依赖Banner的父布局是否有SwipyRefreshLayout或者ScollView父布局
     */
    var isNeedDispatch: Boolean = true
    /**
     * 需要处理事件的父布局，如果在List等局部刷新布局中请手动设置,
     * 手动设置Banner，SwipyRefreshLayout和ScollView可以只注入SwipyRefreshLayout
     */
    protected var scrollParent: List<View>? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isNeedDispatch) {
            // Ancestors are looked up once and cached; a list set from outside is used as it is.
            if (scrollParent == null) {
                scrollParent = getScrollParents()
                if (scrollParent!!.size > 0 && scrollParent!![scrollParent!!.size - 1] is SwipyRefreshLayout) {
                    (scrollParent!![scrollParent!!.size - 1] as SwipyRefreshLayout).isNeedDisallowInterceptTouchEvent = true
                }
            }
            dispatchTouch(ev)
        }
        return super.dispatchTouchEvent(ev)

    }

    fun dispatchTouch(ev: MotionEvent) {
        // Needs scrollParent to be non-null, which dispatchTouchEvent ensures before calling this.
        if (scrollParent!!.size > 0) {
            (scrollParent!![0] as ViewGroup).requestDisallowInterceptTouchEvent(true)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                xLast = ev.x
                yLast = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Distances add up absolute steps, so back-and-forth motion counts in full. For
                // example, moves of x 10, y 4 and then x 5, y 3 give 15 against 7, which counts as
                // a horizontal drag.
                xDistance += abs(curX - xLast)
                yDistance += abs(curY - yLast)
                val yDi = yDistance
                xLast = curX
                yLast = curY
                // Once the gesture counts as horizontal the decision is locked, so the parent
                // stays blocked until the gesture ends.
                if (mIsBeingDragged) {
                    return
                }
                if (yDi < xDistance) {
                    mIsBeingDragged = true

                } else {
                    mIsBeingDragged = false
                    if (scrollParent!!.size > 0) {
                        (scrollParent!![0] as ViewGroup).requestDisallowInterceptTouchEvent(false)
                    }

                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsBeingDragged = false
            }

        }
    }

    fun getScrollParents(): List<View> {
        var count = 0
        val result: MutableList<View> = mutableListOf()
        var tempView = this as View
        // The walk stops after five levels, at a parent that is not a ViewGroup, or right after a
        // SwipyRefreshLayout is added, so that layout is last in the list whenever it is present.
        while (count < 5) {
            count++
            if (tempView.parent is ViewGroup) {
                tempView = tempView.parent as ViewGroup
                if (tempView is RecyclerView || tempView is AbsListView || tempView is SwipyRefreshLayout || tempView is ScrollView) {
                    result.add(tempView)
                    if (tempView is SwipyRefreshLayout) break

                }
            } else {
                break
            }
        }
        return result
    }
}
