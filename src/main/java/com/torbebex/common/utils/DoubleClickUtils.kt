/*
 * Filters rapid repeat clicks against one shared timestamp: a call inside the window returns true
 * and shows a toast, and only accepted calls restart the window.
 */
package com.torbebex.common.utils

/**
 * @Description: 过滤点击
 */
object DoubleClickUtils {

    private var lastClickTime: Long = 0
    private const val DEFAULT_VALUE = 300L

    fun isFastClick(): Boolean {
        return isFastClick(DEFAULT_VALUE)
    }

    /**
     * @param duration 毫秒值
     */
    fun isFastClick(duration: Long): Boolean {
        var result = false
        val currentTime = System.currentTimeMillis()
        LogUtils.d("isFastClick", "time：$currentTime")
        LogUtils.d("isFastClick", "lastClickTime：$lastClickTime")
        val timeSpan = currentTime - lastClickTime
        // With the default 300 ms, a call 250 ms after the last accepted one returns true, while a
        // call at 300 ms or more returns false and becomes the new reference.
        if (timeSpan < duration) {
            result = true
            ToastUtils.showShort("请勿重复点击")
        } else {
            lastClickTime = currentTime
        }
        return result
    }

}
