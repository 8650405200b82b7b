/*
 * Handles push-service callbacks. The tag, alias and mobile-number result callbacks only forward
 * to the base class. A tapped notification opens the main activity and, when it carries extras,
 * routes to the message screen with msgId from those extras plus the notification's title and
 * content.
 */
package com.lorsatix.recycle.manager.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import cn.velvolin.worldbankrecycle.customer.MainActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

import org.json.JSONObject

class JPushReceiver : JPushMessageService() {

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        val intent = Intent(context, MainActivity::class.java)
        // The receiving context is not an activity, so starting one from it needs a new task; a
        // null context throws on the next line.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context!!.startActivity(intent)

        LogUtils.e("!!! onNotifyMessageOpened message = $message")
        // Null or empty extras skip routing, leaving only the main activity open.
        if (message != null && !(message.notificationExtras ?: "").isEmpty()) {
            try {
                val extras = message.notificationExtras
                val extrsJson = JSONObject(extras)
                // getString throws when msgId is absent or the extras are not JSON, and the catch
                // then skips navigation. Extras of {"msgId":"42"} give the route an inputMsgId of
                // "42".
                val msgId = extrsJson.getString("msgId")
                val content = message.notificationContent
                val title = message.notificationTitle
                ARouter.getInstance().build("/app/MsgNotifyActivity")
                    .withString("inputContent", content) //内容字符串
                    .withString("inputTitle", title)
                    .withString("inputMsgId", msgId)
                    .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
