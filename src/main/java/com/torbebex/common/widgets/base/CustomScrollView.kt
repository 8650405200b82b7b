/*
 * ScrollView that reports scrolls to an optional listener and keeps missedY, derived from the
 * scroll offset and topViewHeight. It also offers an auto-load check and a helper that scrolls
 * near the bottom. missedY is recomputed only while a listener is set and topViewHeight is
 * positive. Returning 0 from computeScrollDeltaToGetChildRectOnScreen makes ScrollView's own
 * scrolling to bring a child rectangle on screen move by nothing.
 */
package com.torbebex.common.widgets.base

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.torbebex.common.utils.UIHelper

class CustomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle) {
    var isLoading = false
    var onScrollListener: OnScrollListener? = null
    /**
     * 上方view的高度
     */
    var topViewHeight = 0

    /**
     * 获取被遮挡的高度
     */
    var missedY = 0
        private set

    /**
     * 计算被遮挡的高度
     * @param y 滚动高度
     * @param height 上方view的高度
     * @return 被遮挡的高度
     */
    fun computeMissedY(y: Int, height: Int): Int {
        /**
         * 被上方view挡住后剩下的view区域
         */
        var leftHeight = UIHelper.instance.getScreenHeight(context) + y - height
        /**
         * 上方view不允许的最大值，不能超过屏幕的高度减一个精选的高度
         */
        var maxHeight = (UIHelper.instance.getScreenHeight(context) - UIHelper.dp2px(100f)).toInt()
        // Only an upper bound is applied. With a 1920 px screen, y 200 and height 300, leftHeight
        // is 1820; if dp2px(100f) gives 300, it is clamped to 1620. It can go negative when height
        // exceeds screen height plus y.
        if (leftHeight > maxHeight) {
            leftHeight = maxHeight
        }
        return leftHeight
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.run {
            if (topViewHeight > 0) {
                // When topViewHeight is 0, missedY keeps its last value.
                missedY = computeMissedY(t, topViewHeight)
            }
            onScrollListener?.onScrollChanged(this@CustomScrollView, l, t, oldl, oldt)
        }
    }

    /**
     * 是否可以继续刷新
     */
    fun ableAutoLoad(): Boolean {
        if (isLoading) return false
        // True when the child's bottom is within 500 px below the visible bottom. For example,
        // child 3000, scrollY 1600 and height 1000 give 3000 <= 3100, so true.
        val child: View = getChildAt(0)
        if (child.measuredHeight <= scrollY + height + 500) {
            return true
        }
        return false
    }

    interface OnScrollListener {
        fun onScrollChanged(scrollView: CustomScrollView?, x: Int, y: Int, oldx: Int, oldy: Int)
    }

    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): Int {
        return 0
    }

    companion object {
        /**
         * 滚动到底部
         */
        fun ScrollToPoint(scroll: View?, inner: View?, offset: Int) {
            // Sizes are read when the posted message runs on the calling thread's looper, not at
            // call time.
            Handler().post {
                if (scroll == null || inner == null) return@post
                // Inner 2400, scroll 1000 and offset 200 give 1200. An inner view shorter than the
                // scroll view is clamped to 0.
                var offsetEnd = inner.measuredHeight - scroll.height - offset
                if (offsetEnd < 0) {
                    offsetEnd = 0
                }
                scroll.scrollTo(0, offsetEnd)
                scroll.invalidate()

            }
        }
    }
}
