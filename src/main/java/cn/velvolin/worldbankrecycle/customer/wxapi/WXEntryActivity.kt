/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which routes results to onReq and onResp. onResp logs mini-program launch
 * results. When the error code is OK, it treats the response as a SendAuth result, posts a
 * WxLoginEvent carrying the auth code over EventBus, and closes. getAccessToken exchanges a code
 * for tokens through the WeChat OAuth HTTP endpoint and posts an event with those credentials.
 */
package cn.velvolin.worldbankrecycle.customer.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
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
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API object is created here so that onNewIntent, which asserts it non-null, can reuse
        // it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        try
        {
            // A false result means the intent carried nothing for the SDK to handle, so the
            // activity closes rather than staying open with no content.
            if (api?.handleIntent(intent, this)==false) {
                finish()
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first, so getIntent returns the new intent, not the one that first
        // started the activity, both for handleIntent and for any later reads.
        setIntent(intent)
        if (api!!.handleIntent(getIntent(), this)==false) {
            finish()
        }
    }

    /**
     * Requests sent from WeChat to the app are not processed; the activity simply closes.
     */
    override fun onReq(baseReq: BaseReq) {
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        // This block only logs. It does not stop the errCode handling below, which runs for every
        // response type.
        when (baseResp.type) {
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                val launchMiniProResp = baseResp  as WXLaunchMiniProgram.Resp
                var extraData = launchMiniProResp.extMsg
                Log.d(TAG,  "onResp   ---   "+extraData)
                Log.d(TAG,  "onResp   ---   " +
                        "errStr："+baseResp.errStr+" --- " +
                        "errCode： "+baseResp.errCode+" --- " +
                        "transaction： "+baseResp.transaction+" --- " +
                        "openId："+baseResp.openId+" --- " +
                        "extMsg："+extraData)
            }
        }
        // A successful response is treated as an auth result, and its code is posted as a
        // WxLoginEvent for any EventBus subscriber waiting on login.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val code = (baseResp as SendAuth.Resp).code
                val event = WxLoginEvent()
                event.code = code
                EventBus.getDefault().post(event)
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> finish()
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {}
            else -> finish()
        }
    }

    /**
     * Builds the OAuth access_token URL with the code and the authorization_code grant type, then
     * runs the request asynchronously through OkHttp's enqueue, so the callbacks below run off the
     * main thread.
     */
    private fun getAccessToken(code: String) {
        val url = StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append("YOUR_WX_APP_ID")
                .append("&secret=").append("YOUR_WX_APP_SECRET")
                .append("&code=").append(code)
                .append("&grant_type=authorization_code")


        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
                .url(url.toString())
                .get()
                .build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            // On a network failure, the user sees a short toast and the activity closes.
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showShort("微信登录失败")
                finish()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // string() consumes the whole body, so it can be read only once.
                val responseString = response.body!!.string()
                try {
                    val responseJson = JSONObject(responseString)
                    // getString throws JSONException if a key is missing, for example an error
                    // reply without access_token. That skips posting the event and leaves the
                    // activity open.
                    val accessToken = responseJson.getString("access_token")
                    val refreshToken = responseJson.getString("refresh_token")
                    val openid = responseJson.getString("openid")
                    // The event carries the access token, the openid and the original code, so
                    // subscribers get both the code and the exchanged credentials.
                    val event = WxLoginEvent()

                    event.accessToken = accessToken
                    event.openid = openid
                    event.code = code

                    //返回code
                    EventBus.getDefault().post(event)

                    finish()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        })
    }

    companion object {

        /**
         * Tag used for the debug output in onResp.
         */
        private val TAG = "debug"
    }
}
