/*
 * Writes error and debug lines under the tag "common", checking AppUtil.isDebug() on every call.
 */
package com.torbebex.common.utils

import android.util.Log

/**
 * Short debug log under one tag; silent unless the app is a debug build (AppUtil.isDebug()).
 */
object log {

    private const val TAG = "common"

    @JvmStatic
    fun e(msg: String?) {
        // A null message is logged as the text "null".
        if (AppUtil.isDebug()) Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) {
        if (AppUtil.isDebug()) Log.d(TAG, msg ?: "null")
    }
}
