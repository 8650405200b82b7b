/*
 * Tells a repeat click from a new one by comparing the current time with the last accepted click,
 * which is kept in companion state shared by every caller.
 */
package com.torbebex.common.utils

import kotlin.jvm.JvmStatic

class DoubleClick {

    companion object {

        @Volatile
        private var lastClick = 0L
        private var doubleInterval = 500

        @JvmStatic
        fun doubleClick(): Boolean {
            val currentSystemClick = System.currentTimeMillis()
            val result = currentSystemClick - lastClick
            log.e("currentSystemClick:" + currentSystemClick + ",lastClick:" + lastClick + ",result:" + result)
            // Only a gap over 500 ms moves lastClick, so repeats never extend the window: after an
            // accepted click at 1000 ms, 1400 gives true and 1800 gives false.
            if (result > doubleInterval) {
                lastClick = currentSystemClick
                return false
            }
            return true
        }

    }

}
