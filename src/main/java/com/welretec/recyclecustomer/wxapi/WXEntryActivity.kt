/*
 * Receives callbacks from the WeChat SDK: each incoming intent, from onCreate or onNewIntent, goes
 * to the IWXAPI handle, which calls back onReq or onResp here. onResp turns results into EventBus
 * posts, which are a WxLoginEvent carrying the auth code and BaseEvent messages for the
 * business-view withdrawal outcome, and then decides when to finish. The onCreate, onStart,
 * onResume, onPause, onRestart and onStop callbacks, and finish, report to ActivityInfo.
 */
package com.welretec.recyclecustomer.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import cn.velvolin.worldbankrecycle.customer.wxapi.WxLoginEvent

import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import com.openrum.sdk.agent.engine.external.ActivityInfo
import com.openrum.sdk.agent.engine.external.OkHttp3Instrumentation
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

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private const val TAG: String = "debug"
    }

    /**
     * This is created in onCreate; onNewIntent dereferences it with !!, so it relies on onCreate
     * having run first.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(this@WXEntryActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        // The trailing true is the SDK's signature-check flag.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        try {
            // If api is null the result defaults to true and the activity stays open; when
            // handleIntent returns false, the intent was not handled, so the activity closes.
            val result = api?.handleIntent(intent, this) ?: true
            if (!result)
                finish()

        } catch (e: Exception) {
            // An exception leaves the activity open, and the end trace below still runs.
            e.printStackTrace()
        }
        ActivityInfo.endTraceActivity(this@WXEntryActivity::class.java.getName())

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, so the handler sees this callback
        // rather than the one from onCreate.
        setIntent(intent)
        if (!api!!.handleIntent(getIntent()!!, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish()
    }
    /**
     * The type-specific handling runs first. The errCode switch below then decides whether the
     * activity closes, except while the withdrawal success dialog is shown; that dialog closes it.
     */
    override fun onResp(resp: BaseResp) {
        // Only the withdrawal success branch sets this, so that the ERR_OK case below leaves
        // closing to the dialog buttons.
        var keepOpen = false

        // 19: launch mini program response
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProgramResp = resp as WXLaunchMiniProgram.Resp

            Log.d(TAG, "onResp   ---   " + launchMiniProgramResp.extMsg)
            Log.d(
                TAG,
                "onResp   ---   errStr：" + resp.errStr + " --- errCode： " + resp.errCode + " --- transaction： " + resp.transaction + " --- openId：" + resp.openId + " --- extMsg：" + launchMiniProgramResp.extMsg
            )

        // 26: open business view response
        } else if (resp.type == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            val response = resp as WXOpenBusinessView.Resp
            // extMsg must be a JSON object with a "result" key. Otherwise res is null.
            val res = try {
                // A null extMsg becomes an empty string, which JSONObject rejects with
                // JSONException, so it also yields null. For example, extMsg {"result":"cancel"}
                // gives res = "cancel".
                JSONObject(response.extMsg ?: "").getString("result")
            } catch (e: JSONException) {
                null
            }
            //获取跳转页面传回的数据
            if (res != null) {
                // Any other result value posts nothing and leaves keepOpen false.
                when (res) {
                    "cancel" -> {
                        EventBus.getDefault().post(BaseEvent("WX_WITHDRAW_FAILED", "用户取消操作"))

                    }
                    "fail" -> {
                        EventBus.getDefault().post(BaseEvent("WX_WITHDRAW_FAILED", "提现失败，" + response.errStr))

                    }
                    "success" -> {
                        keepOpen = true
                        // Both buttons finish the activity, but only the confirm button posts
                        // WX_WITHDRAW_SUCCESS.
                        DialogControl(this).commonCenterOneBtn("提示", "提现成功", "确定", object :DialogBtnListener{
                            override fun onSureBtn(data: Any?) {
                                EventBus.getDefault().post(BaseEvent("WX_WITHDRAW_SUCCESS", "提现成功"))
                                finish()
                            }

                            override fun onCancelBtn(data: Any?) {
                                finish()
                            }
                        })
                    }
                }

            }
        }

        // This runs for every response type after the branches above. For example, a business-view
        // success with ERR_OK skips finish because keepOpen is true, while ERR_USER_CANCEL and the
        // else branch call finish whatever keepOpen holds.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // Only login responses carry a code, and it is the only field this sets on the
                // posted WxLoginEvent.
                if (resp is SendAuth.Resp) {
                    val code = resp.code
                    val code1 = WxLoginEvent()
                    code1.code = code
                    EventBus.getDefault().post(code1)
                }
                if (!keepOpen) finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> finish()
            // Auth denied: the activity is left open
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {}
            else -> finish()
        }

    }

    private fun getAccessToken(code: String?) {
        val url = StringBuffer().append("https://api.weixin.qq.com/sns/oauth2/access_token").append("?appid=")
            .append("YOUR_WECHAT_APP_ID").append("&secret=")
            .append("YOUR_WECHAT_APP_SECRET").append("&code=").append(code)
            .append("&grant_type=authorization_code")
        val okHttpClient: OkHttpClient = OkHttp3Instrumentation.init()
        val request = Request.Builder().url(url.toString()).get().build()
        val call = OkHttp3Instrumentation.newCall(okHttpClient, request)
        call.enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showShort("微信登录失败")
                finish()
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.body!!.string()
                try {
                    val jsonObject = JSONObject(result)
                    val accessToken = jsonObject.getString("access_token")
                    val refreshToken = jsonObject.getString("refresh_token")
                    val openid = jsonObject.getString("openid")
                    val wxLoginEvent = WxLoginEvent()
                    wxLoginEvent.accessToken=accessToken
                    wxLoginEvent.openid=openid
                    wxLoginEvent.code=code
                    EventBus.getDefault().post(wxLoginEvent)
                    finish()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Every close path, including the dialog buttons and the errCode switch, goes through here, so
     * ActivityInfo is told after the framework finish.
     */
    override fun finish() {
        super.finish()
        ActivityInfo.finishActivity(this@WXEntryActivity::class.java.getName())
    }
    /**
     * Here, and in onRestart, onResume and onStart below, the begin and end trace calls bracket
     * the super call, so the recorded span covers the framework's own work.
     */
    override fun onPause() {
        ActivityInfo.pauseActivity(this@WXEntryActivity.javaClass.name)
        super.onPause()
        ActivityInfo.endPauseActivity(this@WXEntryActivity.javaClass.name)
    }

    override fun onRestart() {
        ActivityInfo.onReStartTrace(this@WXEntryActivity.javaClass.name)
        super.onRestart()
        ActivityInfo.endReStartTrace(this@WXEntryActivity.javaClass.name)
    }

    override fun onResume() {
        ActivityInfo.resumeActivity(this@WXEntryActivity.javaClass.name)
        super.onResume()
        ActivityInfo.endResumeTrace(this@WXEntryActivity.javaClass.name)
    }

    override fun onStart() {
        ActivityInfo.onStartTrace(this@WXEntryActivity.javaClass.name)
        super.onStart()
        ActivityInfo.endStartTrace(this@WXEntryActivity.javaClass.name)
    }

    /**
     * Unlike the other callbacks, onStop reports once, after super.onStop.
     */
    override fun onStop() {
        super.onStop()
        ActivityInfo.stopActivity()
    }

}
