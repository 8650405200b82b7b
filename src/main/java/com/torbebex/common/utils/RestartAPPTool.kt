/*
 * Restarts the app by starting killSelfService with the package name and a delay in milliseconds
 * (2000 by default), and then killing the current process.
 */
package com.torbebex.common.utils

import android.content.Context
import android.content.Intent
import android.os.Process
import com.torbebex.common.dmservice.killSelfService

object RestartAPPTool {
    /**
     * 重启整个APP
     *
     * @param context
     * @param Delayed 延迟多少毫秒
     */

    @JvmOverloads
    fun restartAPP(context: Context, Delayed: Long = 2000) {
        /**开启一个新的服务，用来重启本期  */
        val intent = Intent(context, killSelfService::class.java)
        intent.putExtra("PackageName", context.packageName)
        intent.putExtra("Delayed", Delayed)
        context.startService(intent)
        /**杀死整个进程**/
        Process.killProcess(Process.myPid())
    }
}
