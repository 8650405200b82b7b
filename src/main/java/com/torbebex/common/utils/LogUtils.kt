/*
 * Wraps android.util.Log so that every logging call writes only when AppUtil.isDebug() returns
 * true, checked anew on each call. Object messages become text through toString, and a null
 * message prints as the literal null. @JvmStatic lets Java callers write LogUtils.e(...) without
 * going through INSTANCE.
 */
package com.torbebex.common.utils

import android.util.Log

/**
 * @description: 日志打印类
 */
object LogUtils {
    private fun isDebug(): Boolean {
        return AppUtil.isDebug()
    }

    @JvmStatic
    fun i(
            tag: String?,
            msg: Any?
    ) {
        if (isDebug()) Log.i(
                tag,
                msg?.toString() ?: "null"
        )
    }

    @JvmStatic
    fun d(
            tag: String?,
            msg: Any?
    ) {
        if (isDebug()) Log.d(
                tag,
                msg?.toString() ?: "null"
        )
    }

    @JvmStatic
    fun w(
            tag: String?,
            msg: Any?
    ) {
        if (isDebug()) Log.w(
                tag,
                msg?.toString() ?: "null"
        )
    }

    @JvmStatic
    fun wtf(
            tag: String?,
            msg: Any?
    ) {
        if (isDebug()) Log.wtf(
                tag,
                msg?.toString() ?: "null"
        )
    }

    @JvmStatic
    fun e(msg: Any?) {
        if (isDebug()) Log.e(
                "devtag",
                msg?.toString() ?: "null"
        )
    }

    @JvmStatic
    fun e(
            tag: String?,
            msg: Any?
    ) {
        if (isDebug()) Log.e(
                tag,
                msg?.toString() ?: "null"
        )
    }

    /**
     * Logs only the thread id, thread name and exception message, e.g. [1,main]timeout, with no
     * stack trace; a null message shows as null. Kotlin picks this overload over the Throwable one
     * for Exception arguments.
     */
    @JvmStatic
    fun e(
            tag: String?,
            e: Exception
    ) {
        if (isDebug()) {
            Log.e(tag, "[" + Thread.currentThread().id + "," + Thread.currentThread().name + "]" + e.message)
        }
    }

    @JvmStatic
    fun e(
            tag: String?,
            e: Throwable
    ) {
        if (isDebug()) {
            Log.e(tag, "[" + Thread.currentThread().id + "," + Thread.currentThread().name + "]" + e.message)
        }
    }

    @JvmStatic
    fun v(
            tag: String?,
            msg: Any?
    ) {
        if (isDebug()) Log.v(
                tag,
                msg?.toString() ?: "null"
        )
    }

    /**
     * Not gated by isDebug, so the string is built in every build.
     */
    @JvmStatic
    fun getStackTraceString(e: Exception?): String =
            Log.getStackTraceString(e)

    /**
     * The three-argument forms pass the throwable on to Log, which appends its stack trace.
     */
    @JvmStatic
    fun e(
            tag: String?,
            s: String?,
            ex: Throwable?
    ) {
        if (isDebug()) {
            Log.e(
                    tag,
                    s,
                    ex
            )
        }
    }

    @JvmStatic
    fun w(
            tag: String?,
            s: String?,
            ex: Throwable?
    ) {
        if (isDebug()) {
            Log.w(
                    tag,
                    s,
                    ex
            )
        }
    }

    @JvmStatic
    fun v(
            tag: String?,
            s: String?,
            ex: Throwable?
    ) {
        if (isDebug()) {
            Log.v(
                    tag,
                    s,
                    ex
            )
        }
    }

    @JvmStatic
    fun d(
            tag: String?,
            s: String?,
            ex: Throwable?
    ) {
        if (isDebug()) {
            Log.d(
                    tag,
                    s,
                    ex
            )
        }
    }

    @JvmStatic
    fun i(
            tag: String?,
            s: String?,
            ex: Throwable?
    ) {
        if (isDebug()) {
            Log.i(
                    tag,
                    s,
                    ex
            )
        }
    }

    @JvmStatic
    fun wtf(
            tag: String?,
            s: String?,
            ex: Throwable?
    ) {
        if (isDebug()) {
            Log.wtf(
                    tag,
                    s,
                    ex
            )
        }
    }

    @JvmStatic
    fun log(s: String?) {
        if (isDebug())
            Log.e(
                    "log",
                    s!!
            )
    }
}
