/*
 * Sends content to WeChat through its open SDK: web pages with a thumbnail, plain text, images and
 * mini-program launches. Each method creates an API object for the given app id, wraps the payload
 * in a media message, picks a scene from the type code and calls sendReq. Any exception is
 * swallowed and shown as a short failure toast. buildTransaction tags each request with a
 * time-based id.
 */
package com.solriren.thridlogin

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxShareUtils {
    private const val THUMB_SIZE2 = 540
    private const val HEIGHT_SIZE = 4966

    /**
     * Type 1 sends to a chat and 2 to Moments; any other value leaves the scene at the SDK
     * default.
     */
    fun shareToWx(activity: Context, appId: String?, title: String?, description: String?, url: String?, bmp: Bitmap?, type: Int) {
        try {
            val api = WXAPIFactory.createWXAPI(activity, appId)
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            // Scaled to a fixed 250x200 whatever the source aspect ratio; a null bmp throws here
            // and ends in the failure toast.
            var thumbBmp = Bitmap.createScaledBitmap(bmp!!, 250, 200, true)
            // bmpToByteArray_WX caps the thumbnail near 32 KB and recycles the scaled copy, not
            // the caller's bitmap.
            msg.thumbData = BitmapUtils.bmpToByteArray_WX(thumbBmp, true)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("wxfriend")
            req.message = msg

            if (type == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession
            } else if (type == 2) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        } catch (ww: Exception) {
            Toast.makeText(activity.applicationContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

    }

    fun shareText(activity: Activity, appId: String?, str: String?, type: Int) {
        try {
            val api = WXAPIFactory.createWXAPI(activity, appId)
            val textObj = WXTextObject()
            textObj.text = str
            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            val req = SendMessageToWX.Req()
            // transaction字段用于唯一标识一个请求
            req.transaction = buildTransaction("text")
            req.message = msg
            // Type 3 saves to Favorites; an unknown type leaves the scene at the SDK default.
            when (type) {
                1 -> //分享到微信好友
                    req.scene = SendMessageToWX.Req.WXSceneSession
                2 -> //分享到微信朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                3 -> //添加到微信收藏
                    req.scene = SendMessageToWX.Req.WXSceneFavorite
            }
            // 调用api接口发送数据到微信
            api.sendReq(req)
        } catch (ww: Exception) {
            Toast.makeText(activity.applicationContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Follows the same flow as shareToWx, but the cover bitmap goes to setThumbImage as is,
     * without the 250x200 scaling or 32 KB cap, and type 3 saves to Favorites.
     */
    fun shareLink(activity: Context, appId: String?, tittle: String?, desc: String?, strUrl: String?, bmp: Bitmap?, type: Int) {
        try {
            //<1>创建到微信好友平台的api接口
            val api = WXAPIFactory.createWXAPI(activity, appId)
            //<1.>创建WXWebpageObject
            val webpage = WXWebpageObject()
            webpage.webpageUrl = strUrl
            //<2>新建分享对象
            val msg = WXMediaMessage(webpage)
            msg.description = desc//文案
            msg.title = tittle
            msg.setThumbImage(bmp)//封面
            //<3>新建分享请求
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg

            when (type) {
                1 -> //分享到微信好友
                    req.scene = SendMessageToWX.Req.WXSceneSession
                2 -> //分享到微信朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                3 -> //添加到微信收藏
                    req.scene = SendMessageToWX.Req.WXSceneFavorite
            }//调用api接口发送数据到微信
            api.sendReq(req)
        } catch (ww: Exception) {
            Toast.makeText(activity.applicationContext, "分享失败", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareImage(activity: Context, appId: String?, bmp: Bitmap?, type: Int) {
        try {
            val api = WXAPIFactory.createWXAPI(activity, appId)
            // The whole bitmap is embedded in the image object and no separate thumbnail is set on
            // the message.
            val imgObj = WXImageObject(bmp)

            val msg = WXMediaMessage(imgObj)

            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            when (type) {
                1 -> //分享到微信好友
                    req.scene = SendMessageToWX.Req.WXSceneSession
                2 -> //分享到微信朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                3 -> //添加到微信收藏
                    req.scene = SendMessageToWX.Req.WXSceneFavorite
            }
            api.sendReq(req)
        } catch (ww: Exception) {
            Toast.makeText(activity.applicationContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * 拉起微信小程序
     */
    fun shareMiniProgram(activity: Context, appId: String?, url: String?) {
        try {
            val api = WXAPIFactory.createWXAPI(activity, appId)

            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始ID
            // url is inserted into the page path without encoding, so any & or ? inside it becomes
            // part of the path's own query.
            req.path = "/pages/index/index?q=$url" //拉起小程序页面的路径
            // Type 0 selects the release build of the mini program.
            req.miniprogramType = 0// 小程序版本类型
            api.sendReq(req)
        } catch (ww: Exception) {
            Toast.makeText(activity.applicationContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

    }

    private fun buildTransaction(type: String?): String {
        // Appends the current time in milliseconds to the tag, e.g. "img" at 12345 ms gives
        // "img12345"; two calls in the same millisecond get the same id.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

}
