/*
 * Each start posts one delayed task on the main looper. The task looks up the launch intent of the
 * given package, starts it in a new task if one exists, and then stops the service.
 */
package com.torbebex.common.dmservice

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * Restarts the app: started by RestartAPPTool (extras PackageName, Delayed ms) just before the
 * old process kills itself; after the delay it launches the package again and stops.
 */
class killSelfService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val packageName = intent?.getStringExtra("PackageName")
        // A missing intent or Delayed extra means a 2000 ms delay.
        val delayed = intent?.getLongExtra("Delayed", 2000) ?: 2000
        handler.postDelayed({
            // A missing PackageName, or a package with no launch intent, just stops the service.
            if (packageName != null) {
                packageManager.getLaunchIntentForPackage(packageName)?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(it)
                }
            }
            stopSelf()
        }, delayed)
        // The start mode is whatever the base Service returns.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
