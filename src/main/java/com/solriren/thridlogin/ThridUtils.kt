/*
 * Starts third-party sign-in and authorization flows: a WeChat auth request, a WeChat
 * merchant-transfer confirmation and an Alipay OAuth task. Each call builds a request and hands it
 * to the SDK without returning a result. For Alipay, the outcome arrives later through the
 * callback stored in openAuthCallback and is forwarded to the caller's block. A toast is shown
 * instead of a request when WeChat is missing or too old.
 */
package com.solriren.thridlogin

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.alipay.sdk.app.OpenAuthTask
import com.torbebex.common.utils.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object ThridUtils {
    /**
     * Replaced on each callAliPay call before the task runs, so it always holds the latest
     * callback.
     */
    private lateinit var openAuthCallback: OpenAuthTask.Callback

    /**
     * 微信授权登录
     */
    fun callWX(context: Context, appId: String) {
        // Created with a null app id and registered with appId afterwards; no request is sent when
        // WeChat is not installed.
        val wxapi = WXAPIFactory.createWXAPI(context, null)
        wxapi.registerApp(appId)
        if (wxapi.isWXAppInstalled) {
            val req = SendAuth.Req()
            //授权读取用户信息
            req.scope = "snsapi_userinfo"
            //自定义信息
            req.state = "wechat_sdk_demo_test"
            wxapi.sendReq(req)
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }


    /**
     * 申请转账授权
     */
    fun callWXConfirm(context: Activity, mchId: String?, appId: String?, packageInfo: String?, wechatId: String) {
        // Unlike callWX, the API is created with wechatId and never registered; mchId and appId
        // only go into the query string.
        val wxapi = WXAPIFactory.createWXAPI(context, wechatId)
        // 检查微信版本是否支持转账确认
        if (wxapi.wxAppSupportAPI >= 671100211) {
            val req = WXOpenBusinessView.Req()
            // Only the package value is URL-encoded; for example a=b&c becomes a%3Db%26c, so it
            // cannot split the query's & separators.
            val urlEncoder = URLEncoder.encode(packageInfo, StandardCharsets.UTF_8.name())
            val query = "mchId=$mchId&appId=$appId&package=$urlEncoder"
            Log.e("callWXConfirm", query)
            //固定值"requestMerchantTransfer"
            req.businessType = "requestMerchantTransfer"
            req.query = query
            wxapi.sendReq(req)
        } else {
            ToastUtils.showLong("您的微信版本过低，请升级微信")
        }
    }

    /**
     * 支付宝授权登录
     */
    fun callAliPay(context: Activity, block: (status: Boolean, result: String, error: Bundle?) -> Unit) {
        val bizParams: MutableMap<String, String> = HashMap()
        val url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"
        // The auth URL is the only business parameter, passed under the key "url".
        bizParams["url"] = url
        val task = OpenAuthTask(context)
        // Result code 9000 reports success to block; any other code reports failure, and the raw
        // result text and bundle are passed through in both cases.
        openAuthCallback = OpenAuthTask.Callback { resultCode, resultOrigin, bundle ->
            when (resultCode) {
                9000 -> block(true, resultOrigin, bundle)
                else -> block(false, resultOrigin, bundle)
            }
        }
        task.execute(
            // 应用标识
            "__solriren__",
            // 需要跳转到的业务方
            OpenAuthTask.BizType.AccountAuth,
            // 业务参数
            bizParams,
            // 授权结果的回调
            openAuthCallback,
            true)
    }


    // ======================================================= 其他

    private fun bundleToString(bundle: Bundle?): String {
        if (bundle == null) {
            return "null"
        }
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            // Writes each key as key=>value on its own line; a null bundle gives the text "null".
            sb.append(key).append("=>").append(bundle[key]).append("\n")
        }
        return sb.toString()
    }
}
