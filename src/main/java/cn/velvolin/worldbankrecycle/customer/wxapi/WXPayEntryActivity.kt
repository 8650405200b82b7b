/*
 * Receives the results that the WeChat SDK sends back to the app and turns them into dialogs,
 * custom analytics events and EventBus posts. onCreate and onNewIntent hand the intent to
 * IWXAPI.handleIntent, which calls onReq or onResp; if it returns false, the activity closes.
 * onResp first handles mini-program launch responses and business-view (withdrawal) responses by
 * type. It then switches on errCode for every response, and for a successful SendAuth.Resp it
 * posts a WxLoginEvent carrying the code. getAccessToken trades a code for a token over HTTP and
 * posts the result the same way. The lifecycle methods and finish report to ActivityInfo for
 * tracing.
 */
package cn.velvolin.worldbankrecycle.customer.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.alibabacloud.rum.AlibabaCloudRum
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import com.openrum.sdk.agent.engine.external.ActivityInfo
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(this.javaClass.name)
        super.onCreate(savedInstanceState)
        // The API object is kept in `api` because onNewIntent reuses it and assumes onCreate has
        // already set it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        try {
            // A false result means the intent was not a WeChat callback, so nothing will call
            // onResp and the activity closes at once. If handling throws, the exception is only
            // printed and the activity stays open.
            if (api != null && !api!!.handleIntent(this.intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ActivityInfo.endTraceActivity(this.javaClass.name)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest callback intent when this instance is reused
        // instead of recreated.
        setIntent(intent)
        if (!api!!.handleIntent(intent, this)) {
            finish()
        }
    }

    // 微信发送请求到第三方时会回调
    override fun onReq(baseReq: BaseReq) {
        // Requests coming from WeChat are not handled; the activity simply closes.
        finish()
    }

    // 第三方向微信发送请求之后的响应
    override fun onResp(baseResp: BaseResp) {

        // The mini-program response is read as WXLaunchMiniProgram.Resp and only logged; the errCode
        // handling below still runs.
        if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = (baseResp as WXLaunchMiniProgram.Resp)
            Log.d(TAG, "onResp   ---   " + launchMiniProResp.extMsg)
            Log.d(
                TAG,
                "onResp   ---   errStr：" + baseResp.errStr
                    + " --- errCode： " + baseResp.errCode
                    + " --- transaction： " + baseResp.transaction
                    + " --- openId：" + baseResp.openId
                    + " --- extMsg：" + launchMiniProResp.extMsg
            )
        } else if (baseResp.type == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            //拉起小程序页面的回调
            val launchMiniProResp = (baseResp as WXOpenBusinessView.Resp)
            // extMsg must be a JSON object with a string "result" key. Otherwise JSONException
            // propagates out of onResp, because nothing here catches it.
            val jsonObject = JSONObject(launchMiniProResp.extMsg)
            // result: success、cancel 或 fail
            val result = jsonObject.getString("result")
            // A result other than the three listed shows no dialog and goes straight to the
            // errCode switch below.
            when (result) {
                "success" -> {
                    AlibabaCloudRum.setCustomEvent("home_tip_withdraw_cash_wechat_complete", "")

                    // Only this branch waits for the user. The sure button posts
                    // WX_WITHDRAW_SUCCESS and finishes; the cancel callback finishes without
                    // posting.
                    DialogControl(this).commonCenterOneBtn(
                        "提示",
                        "提现成功",
                        "确定",
                        object : DialogBtnListener {
                            override fun onSureBtn(`object`: Any?) {
                                EventBus.getDefault().post(BaseEvent("WX_WITHDRAW_SUCCESS"))
                                finish()
                            }

                            override fun onCancelBtn(`object`: Any?) {
                                finish()
                            }
                        })
                    // Returning skips the errCode switch below, which would otherwise call
                    // finish() for every code except ERR_AUTH_DENIED while this dialog is still
                    // up.
                    return
                }
                "cancel" -> {
                    AlibabaCloudRum.setCustomEvent("home_tip_withdraw_cash_cancel", "")

                    // This dialog and the failure one have no listener. Control continues into the
                    // errCode switch below after it is shown.
                    DialogControl(this).commonCenterOneBtn(
                        "提示",
                        "用户取消操作",
                        "确定"
                    )
                }
                "fail" -> {
                    AlibabaCloudRum.setCustomEvent("home_tip_withdraw_cash_wechat_failed", "")

                    DialogControl(this).commonCenterOneBtn(
                        "提示",
                        "提现失败，" + launchMiniProResp.errStr,//这里是提现失败的错误信息
                        "确定"
                    )
                }
            }
        }

        // Runs for every response type, including the mini-program and business-view ones.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 只有登录授权的响应才带有 code
                if (baseResp is SendAuth.Resp) {
                    // Only the code is set on the event here. getAccessToken is what also fills in
                    // the access token and openid.
                    val code = baseResp.code
                    val event = WxLoginEvent()
                    event.setCode(code)
                    EventBus.getDefault().post(event)
                }
                finish()
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                finish()
            }

            // Unlike every other code, authorization denial does not finish, so the activity stays
            // open.
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
            }

            else -> {
                finish()
            }
        }
    }

    /**
     * Builds the OAuth access_token URL from the app id, the secret and the code, then sends a GET
     * request asynchronously. On a network failure it shows a toast and finishes. On a response it
     * reads access_token, refresh_token and openid, then posts a WxLoginEvent with the token,
     * openid and code before finishing.
     */
    private fun getAccessToken(code: String) {
        val buffer = StringBuffer()
            .append("https://api.weixin.qq.com/sns/oauth2/access_token")
            .append("?appid=")
            .append("YOUR_WECHAT_APP_ID")
            .append("&secret=")
            .append("YOUR_WECHAT_APP_SECRET")
            .append("&code=")
            .append(code)
            .append("&grant_type=authorization_code")
        // A new OkHttpClient is created on each call, so no connection pool is shared between
        // calls.
        val client = OkHttpClient()
        val request = Request.Builder().url(buffer.toString()).get().build()

        client.newCall(request).enqueue(object : Callback {
            // OkHttp calls these callbacks on its own worker thread, not on the main thread.
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showShort("微信登录失败")
                finish()
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads and consumes the whole body, so it can be read only once. The
                // body is asserted non-null.
                val str = response.body!!.string()


                try {

                    val jsonObject = JSONObject(str)
                    val accessToken = jsonObject.getString("access_token")
                    val refreshToken = jsonObject.getString("refresh_token")
                    val openId = jsonObject.getString("openid")
                    val event = WxLoginEvent()
                    event.setAccessToken(accessToken)
                    event.setOpenid(openId)
                    event.setCode(code)
                    EventBus.getDefault().post(event)
                    finish()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun finish() {
        super.finish()
        // Every path that closes the activity passes through here, including dialog buttons and
        // the network callbacks, so each close is reported to ActivityInfo.
        ActivityInfo.finishActivity(this.javaClass.name)
    }


    /**
     * Each lifecycle override wraps its super call between a start and an end ActivityInfo trace
     * call.
     */
    override fun onPause() { ActivityInfo.pauseActivity(this.javaClass.name)
        super.onPause()
        ActivityInfo.endPauseActivity(this.javaClass.name)
    }

    override fun onRestart() { ActivityInfo.onReStartTrace(this.javaClass.name)
        super.onRestart()
        ActivityInfo.endReStartTrace(this.javaClass.name)
    }

    override fun onResume() { ActivityInfo.resumeActivity(this.javaClass.name)
        super.onResume()
        ActivityInfo.endResumeTrace(this.javaClass.name)
    }

    override fun onStart() { ActivityInfo.onStartTrace(this.javaClass.name)
        super.onStart()
        ActivityInfo.endStartTrace(this.javaClass.name)
    }

    override fun onStop() {
        super.onStop()
        // Unlike the other hooks, onStop reports only after super and passes no class name.
        ActivityInfo.stopActivity()
    }

    companion object {

        /**
         * Log tag used for the mini-program response logs in onResp.
         */
        private val TAG = "debug"
    }
}
