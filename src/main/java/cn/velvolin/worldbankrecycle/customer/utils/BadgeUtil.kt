/*
 * Broadcasts the unread count for the app's launcher icon, naming the launcher activity that the
 * package manager returns.
 */
package cn.velvolin.worldbankrecycle.customer.utils

import android.content.Context
import android.content.Intent

/**
 * Launcher icon badge (unread messages). Sent as the common badge broadcast; launchers that do
 * not listen ignore it.
 */
object BadgeUtil {

    fun setBadgeCount(context: Context, count: Int) {
        // Without a launchable activity there is no class to name, so nothing is sent.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.component?.className ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        // Negative counts are sent as 0.
        intent.putExtra("badge_count", if (count < 0) 0 else count)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launcher)
        context.sendBroadcast(intent)
    }
}
