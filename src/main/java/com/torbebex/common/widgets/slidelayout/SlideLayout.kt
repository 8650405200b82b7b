/*
 * A FrameLayout that swipes to show a menu view placed to the right of a content view by scrolling
 * its own contents sideways. onFinishInflate finds both children by id, onMeasure stores their
 * measured sizes, and onLayout uses those sizes to place the menu, so measuring must happen before
 * layout. While dragging, scrollX is kept between 0 and the menu width. On release a Scroller
 * animates to fully open or fully closed, and computeScroll applies each step. Touch down, open
 * and close are reported to an optional listener.
 */
package com.torbebex.common.widgets.slidelayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import com.torbebex.common.R

/**
 *
 * 做侧滑
 *
 * SlideLayout
 *
 */
class SlideLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Both views are found by id in onFinishInflate, and the !! reads in onMeasure and onLayout
     * throw if either id is missing from the children.
     */
    private var contentView: View? = null

     private var contentHeight: Int = 0
     private var contentWidth: Int = 0
    private var menuView: View? = null
     private var menuHeight: Int = 0
     private var menuWidth: Int = 0

    private val scroller: Scroller = Scroller(context)
    /**
     * downX and downY keep where the gesture began, for the direction test, while startX is moved
     * on every MOVE so each offset is only the latest step.
     */
    private var endX: Float = 0.toFloat()
    private var endY: Float = 0.toFloat()
     private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()

     private var startX: Float = 0.toFloat()

    private var onStateChangeListener : OnStateChangeListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = findViewById(R.id.item_content)
        menuView = findViewById(R.id.item_menu)
    }


    /**
     * 摆放内容，菜单
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The menu starts where the content ends; with content 1080 wide and menu 300, it spans
        // 1080 to 1380 and stays off screen until scrollX grows.
        menuView!!.layout(contentWidth, 0, contentWidth + menuWidth, menuHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        // 获取宽高，是通过measuredWidth
        contentHeight = contentView!!.measuredHeight
        contentWidth = contentView!!.measuredWidth

        menuHeight = menuView!!.measuredHeight
        menuWidth = menuView!!.measuredWidth


    }


    override fun onTouchEvent(event: MotionEvent): Boolean {


        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                endX = event.x
                endY = event.y
                // 横向移动距离
                val dx = Math.abs(endX - downX)
                val dy = Math.abs(endY - downY)
                if (dx > dy && dx > ViewConfiguration.get(context).scaledTouchSlop) {
                    // A clearly horizontal movement stops the parent from taking the gesture
                    // away.
                    parent.requestDisallowInterceptTouchEvent(true)
                }


                // 左右偏移量
                val offsetX = endX - startX

                Log.e("onTouchEvent:", offsetX.toString())

                // A finger moving left gives a negative offset, so scrollX grows and the menu
                // slides in; scrollX 100 with offset -20 gives target 120.
                var targetX = scrollX - offsetX

                // 限制在 0 到 menuWidth 之间
                if (targetX < 0) {
                    targetX = 0f
                } else if (targetX > menuWidth) {
                    targetX = menuWidth.toFloat()
                }

                scrollTo(targetX.toInt(), scrollY)
                // Resetting here makes the next MOVE add only its own step rather than the whole
                // distance from DOWN.
                startX = event.x
            }


            // Release snaps to the nearer end; with menuWidth 300 the cutoff is 150, so scrollX
            // 149 closes and 150 opens.
            MotionEvent.ACTION_UP -> if (scrollX < menuWidth / 2) {
                closeMenu()
            } else {
                openMenu()
            }
        }

        // Consuming every event keeps MOVE and UP coming to this view once a gesture reaches it.
        return true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            // DOWN passes through here before any child sees it, so onDown is reported at the
            // start of each gesture.
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                downX = startX
                downY = event.y
                try {
                    if(onStateChangeListener == null) throw  Exception("状态改变监听者未设置")
                    onStateChangeListener?.onDown(this)
                }catch (e : Exception) {
                    e.printStackTrace()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                endX = event.x

                // 取绝对值
                if (Math.abs(endX - startX) > 400) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 打开菜单
     */
    fun openMenu() {
        // Distance left to fully open; with menuWidth 300 and scrollX 120, dx is 180.
        val dx = menuWidth - scrollX

        Log.e("openMenu:", scrollX.toString())
        // The Scroller only computes positions; invalidate leads to a redraw, which calls
        // computeScroll to apply them.
        scroller.startScroll(scrollX, scrollY, dx, 0)

        invalidate()

        try {
            if(onStateChangeListener == null) throw  Exception("状态改变监听者未设置")
            // The listener hears onOpen when the animation starts, not when it ends.
            onStateChangeListener?.onOpen(this)
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 关闭菜单
     */
    fun closeMenu() {
        // A negative dx brings scrollX back to 0, hiding the menu.
        val dx = 0 - scrollX

        Log.e("closeMenu:", scrollX.toString())
        scroller.startScroll(scrollX, scrollY, dx, 0)

        invalidate()

        try {
            if(onStateChangeListener == null) throw  Exception("状态改变监听者未设置")
            onStateChangeListener?.onClose(this)
        }catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun computeScroll() {
        super.computeScroll()

        // true 表示 还没有移动到终点
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)

            invalidate()
        }
    }

    fun setOnStateChangeListener(onStateChangeListener: OnStateChangeListener?) {
        this.onStateChangeListener = onStateChangeListener
    }

    interface OnStateChangeListener{
        fun onDown(layout: SlideLayout)
        fun onClose(layout: SlideLayout)
        fun onOpen(layout: SlideLayout)

    }


    companion object {

        private val TAG = SlideLayout::class.java.simpleName
    }
}
