/*
 * Shows toasts from any thread through a handler on the main looper, using the application context
 * held by BaseApplication.
 */
package com.torbebex.common.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.torbebex.common.BaseApplication

/**
 * Short / long android Toasts on the application context; empty messages show nothing and calls
 * from a background thread are moved to the main thread.
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showShort(msg: CharSequence?) {
        show(msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(msg: CharSequence?) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(msg: CharSequence?, duration: Int) {
        if (TextUtils.isEmpty(msg)) return
        // If there is no application context yet, the toast is dropped without notice.
        val context = BaseApplication.context ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show()
        } else {
            // Toast.makeText needs a looper thread, so a background call posts the same work to
            // the main thread. The toast then appears later, not before show returns.
            mainHandler.post { Toast.makeText(context, msg, duration).show() }
        }
    }
}
