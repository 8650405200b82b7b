/*
 * A RelativeLayout that, while a touch gesture inside it is in progress, stops an attached scroll
 * view and RefreshLayout from intercepting touches, and lets them intercept again when the finger
 * lifts. This lets its children receive drags. It never intercepts events itself and consumes any
 * touch that reaches it unhandled. Both parents must be set through the setters; if one is unset,
 * it is simply not blocked.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.torbebex.common.widgets.RefreshLayout

class MapContainer : RelativeLayout {

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?) : super(context!!)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Claiming the gesture here keeps it from falling through to parent views when no child
        // handles it.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Every action other than ACTION_UP, including ACTION_CANCEL, keeps interception blocked.
        if (ev?.action == MotionEvent.ACTION_UP) {
            scrollView?.requestDisallowInterceptTouchEvent(false)
            refreshLayout?.apply {
                isNeedDisallowInterceptTouchEvent = true
                requestDisallowInterceptTouchEvent(false)
            }
        } else {
            scrollView?.requestDisallowInterceptTouchEvent(true)
            refreshLayout?.apply {
                isNeedDisallowInterceptTouchEvent = true
                requestDisallowInterceptTouchEvent(true)
            }
        }
        // Never intercepts, so children still receive every event.
        return false
    }

    var scrollView: ViewGroup? = null

    var refreshLayout: RefreshLayout? = null
    /**
     * These JvmName functions get distinct JVM names, so they don't clash with the setters Kotlin
     * generates for the properties above.
     */
    @JvmName("scrollViewSet") fun setScrollView(value: ViewGroup?) { scrollView = value }
    @JvmName("refreshLayoutSet") fun setRefreshLayout(value: RefreshLayout?) { refreshLayout = value }

}
