/*
 * Keeps at most one delayed finish of the activity queued on the main looper. Each onActivity()
 * removes the pending runnable before posting a new one, so the delay restarts from zero.
 */
package cn.velvolin.worldbankrecycle.customer.scan

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Finishes the scanning activity after five minutes without a decode, so the camera does not
 * stay on forever. onActivity() restarts the count, shutdown() stops it.
 */
class InactivityTimer(private val activity: Activity) {

    private val handler = Handler(Looper.getMainLooper())
    private val finishRunnable = Runnable { activity.finish() }

    init {
        onActivity()
    }

    fun onActivity() {
        handler.removeCallbacks(finishRunnable)
        handler.postDelayed(finishRunnable, INACTIVITY_DELAY_MS)
    }

    fun shutdown() {
        handler.removeCallbacks(finishRunnable)
    }

    companion object {
        /**
         * 5 × 60 × 1000 = 300000 ms.
         */
        private const val INACTIVITY_DELAY_MS = 5 * 60 * 1000L
    }
}
