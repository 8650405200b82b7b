/*
 * Reports display and window sizes in physical pixels. The screen sizes use the display's real
 * metrics, which include the system bars, while the window sizes prefer the laid-out decor view.
 */
package cn.velvolin.worldbankrecycle.customer.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Screen and window sizes in pixels; divide by getScale for dp (WebViewActivity getSystemInfo).
 */
object ScreenUtil {

    fun getScale(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    fun getScreenWidth(context: Context): Int {
        return getRealMetrics(context).widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return getRealMetrics(context).heightPixels
    }

    /**
     * The app window, without system bars.
     */
    fun getWindowWidth(context: Context): Int {
        // The decor view is 0 wide before the first layout, so early calls fall back to
        // displayMetrics.
        if (context is Activity && context.window.decorView.width > 0) return context.window.decorView.width
        return context.resources.displayMetrics.widthPixels
    }

    fun getWindowHeight(context: Context): Int {
        if (context is Activity && context.window.decorView.height > 0) return context.window.decorView.height
        return context.resources.displayMetrics.heightPixels
    }

    private fun getRealMetrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        // getRealMetrics measures the full display, status and navigation bars included.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
