/*
 * Sends HTTP requests to ApiHost.API_HOST through okhttpfinal and hands each reply to an
 * ApiResultObserver. getData fills in the parameters, a bearer token from AppConfig when one is
 * set, and request-number, timestamp and signature headers, then sends a GET or a POST. A reply
 * whose raw text holds a "200" code is parsed by the observer and delivered on the main thread
 * through mHandler. A "401" reply ends the session once per token. Any other reply is parsed as
 * ApiResult and passed to onError, as are transport failures, both called directly rather than
 * through mHandler.
 */
package cn.velvolin.worldbankrecycle.customer.emas.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback
import cn.finalteam.okhttpfinal.HttpCycleContext
import cn.finalteam.okhttpfinal.HttpRequest
import cn.finalteam.okhttpfinal.RequestParams
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.utils.MD5withRSAUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiHost
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.utils.EncryptUtil
import com.torbebex.common.utils.LogUtils
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper
import com.google.gson.reflect.TypeToken
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.components.support.RxFragment

import java.util.ArrayList
import java.util.Random

open class AliCommonModel {
    protected var mContext: Context? = null
    protected var mView: View? = null
    protected var rxFragment: RxFragment? = null
    private var lifecycleProvider: LifecycleProvider<*>? = null

    /**
     * Only mContext is set; mView and rxFragment stay null.
     */
    constructor(context: Context?) {
        this.mContext = context
    }

    constructor(view: View) {
        this.mContext = view.context
        this.mView = view
    }

    /**
     * Leaves mContext null; only the fragment is kept.
     */
    constructor(rxFragment: RxFragment?) {
        this.rxFragment = rxFragment
    }

    /**
     * Signs with the key from the system property "rsa.public.key", falling back to the built-in
     * key, and turns a null result from UIHelper into an empty string.
     */
    fun rsaSign(input: String): String {
        return UIHelper.getInstance()
            .rsaSign(input,
                System.getProperty("rsa.public.key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCInl2fPnqdgKbKs/B1JpLOHaaick3uLmDpa4YgKwnmSBsRSAXq67RnhIZomvZ/hQK8R34fklUEVjgzU6mPIApD6t9vl3q7lIVqS/OLj2YeIUS7q22JBCYe194TufOKvMPgy0DdRJbi19KcGFPw5VQE6dA7XZ82hlQlRFGV/du1uwIDAQAB")) ?: ""
    }

    /**
     * Always sends as POST.
     */
    fun <T> getData(
        apiName: String,
        paramsMap: Map<String, Any?>?,
        observer: ApiResultObserver<T>?,
    ) {
        getData(apiName, false, paramsMap, observer)
    }

    /**
     * Bound to the main looper, so observer.onSuccess runs on the UI thread.
     */
    internal var mHandler: Handler = Handler(Looper.getMainLooper())

    fun <T> getData(
        apiName: String,
        isGet: Boolean,
        paramsMap: Map<String, Any?>?,
        observer: ApiResultObserver<T>?,
    ) {
        // The task key comes from this anonymous object's own hashCode, so each call builds its
        // own context.
        val params = RequestParams(object : HttpCycleContext {
            override fun getHttpTaskKey(): String {
                return "HttpTaskKey_" + this.hashCode()
            }
        })
        val apiNameNew = apiName


        // A null map adds no parts; a null value is added as a null string rather than skipped.
        paramsMap?.let {
            for ((k, v) in it) {

                params.addFormDataPart(k, v?.toString())
            }
            LogUtils.e("xxlpost-", "" + params.toString())
        }

        // Read once and captured, so the 401 branch can compare the token this request was sent
        // with against the current one.
        val token = AppConfig.getToken()

        token?.takeIf { it.isNotEmpty() }?.let { params.addHeader("Authorization", "Bearer $it") }

        // The signed text is "timestamp:requestNo", so timestamp 1000 and requestNo "abc" sign
        // "1000:abc" into X-Sign.
        val requestNo = getRequestNo()
        val timestamp = System.currentTimeMillis()
        val sign: String = timestamp.toString() + ":" + requestNo
        params.addHeader("X-Request-No", requestNo)
        params.addHeader("X-Timestamp", timestamp)
        params.addHeader("X-Sign", MD5withRSAUtils.sign(sign))

        val urlNoParams = ApiHost.API_HOST + "/" + apiName
        val url = urlNoParams

        LogUtils.e("xxlpost-url-", "" + url)
        val callback = object : BaseHttpRequestCallback<String>() {
            override fun onSuccess(t: String?) {
                LogUtils.e("xxl-onSuccess--" + apiNameNew + t)

                // An empty or null body returns without calling the observer, so it never hears
                // back.
                if (TextUtils.isEmpty(t)) {
                    return
                }
                // This is a substring test on raw text: only a string code written exactly as
                // "code":"200" matches, so a numeric 200 or a space after the colon falls through
                // to the error branch.
                if (t != null && t.contains("\"code\":\"200\"")) {
                    // Parsing runs on the callback thread; only the delivery is posted.
                    val result: T? =
                        observer?.onParseJson(t)

                    mHandler.post {
                        observer?.onSuccess(result)
                    }
                } else if (t != null && t.contains("\"code\":\"401\"")) {

                    // The logout reply goes to no observer: the caller's observer parses its own
                    // type and would fail on the logout's Boolean. It runs once per token,
                    // whichever model sees the 401 first: the logout clears the token, so the
                    // other replies to requests sent with it find it gone, and a request sent with
                    // no token has no login to end.
                    if (!token.isNullOrEmpty() && token == AppConfig.getToken()) {
                        ToastUtils.showShort("登录已失效，请重新登录")
                        val logOutParam = HashMap<String, Any>()
                        getData<Boolean>("RecycleOAuthCenter/oauth/logout", logOutParam, null)
                        AppConfig.logout()
                        val targetUri = ARouter.getInstance()
                            .build("/app/ELoginActivity")
                        targetUri.navigation()
                    }

                } else {

                    // If parsing yields null, the exception gets message "" and code "null",
                    // because calling toString on a null code gives "null".
                    val result = GsonHelper.FromJson<ApiResult<String>>(t, object : TypeToken<ApiResult<String>>(){})

                    observer?.onError(
                        ApiException(
                            result?.message ?: "",
                            result?.code.toString() + ""
                        )
                    )
                }

            }

            override fun onFailure(errorCode: Int, msg: String?) {
                // A null message becomes "", and the numeric error code is passed on as a string.
                val message: String = msg?: ""
                LogUtils.e("xxl-onFailure $apiNameNew : $errorCode $msg")
                observer?.onError(ApiException(message, "" + errorCode))
            }

            override fun onStart() {}

            override fun onFinish() {

            }


        }

        if (isGet) {
            HttpRequest.get(url, params, callback)
        } else {
            // Every POST except the token endpoint is sent with a JSON content type; the token
            // endpoint keeps form encoding.
            if (!apiName.contains("RecycleOAuthCenter/oauth/token")) {
                params.addHeader("Content-Type", "application/json")
                params.applicationJson()
            }

            // These two endpoints get a body built by convertMapToJsonObj, so list values go out
            // as JSON arrays rather than the toString text that addFormDataPart received.
            if (url.contains("addFeedback") || url.contains("addReport")){
                params.applicationJson(convertMapToJsonObj(paramsMap))
                LogUtils.e("xxlpost-", "" + params.toString())

            }
            HttpRequest.post(url, params, callback)
        }


    }

    /**
     * Lists become JSONArray, null values are dropped and other values are stored as they are; a
     * null map gives an empty object. For example, {ids=[1,2], note=null, n=3} becomes
     * {"ids":[1,2],"n":3}.
     */
    fun convertMapToJsonObj(map: Map<String, Any?>?): JSONObject{
        val jsonObj = JSONObject()

        map?.let {
            for ((k, v) in map) {
                if (v is List<*> || v is ArrayList<*>) {
                    val list = v as List<*>
                    val jsonArray = JSONArray(list)
                    jsonObj[k] = jsonArray
                }else if (v != null){
                    jsonObj[k] = v ?: ""
                }

            }
        }

        return jsonObj

    }

    fun getRequestNo(): String {
        //将random 存放MD5摘要中
        val random = getCommonRandomStr(16)
        // The current milliseconds are appended to 16 random characters before hashing, so two
        // calls in the same millisecond still differ through the random part.
        val requestNo = random + System.currentTimeMillis()
        return EncryptUtil.encryptByMD5(requestNo)
    }

    /**
     * Returns "" for a zero or negative length; otherwise each character is drawn uniformly from
     * 62, so a length of 3 gives something like "a7Q".
     */
    fun getCommonRandomStr(length: Int): String? {
        if (length <= 0) {
            return ""
        }
        //62个字符长度
        val allChar =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        val sb = StringBuilder(length)
        for (i in 0 until length) {
            // A new Random is created for every character.
            val index = Random().nextInt(allChar.length)
            sb.append(allChar[index])
        }
        return sb.toString()
    }

}
