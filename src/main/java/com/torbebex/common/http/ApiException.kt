/*
 * Turns request failures into one IOException type with a string code, a display message and an
 * optional data map. handleException sorts a raw Throwable by type into codes 1000 to 1007 and
 * sets a fixed message for each. It then marks the result as not a data error. Instances built
 * directly keep isDataError true.
 */
package com.torbebex.common.http

import android.net.ParseException
import android.text.TextUtils
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 异常自定义
 */
class ApiException : IOException {
    /**
     * 错误数据是否已经处理
     */
    var isDataError: Boolean = true
        private set
    val code: String
    var data: HashMap<String, Any>? = null
        private set
    override var message: String
        private set

    /**
     * A new empty Throwable is passed as the cause, so no underlying exception is attached.
     */
    constructor(msg: String, code: String) : super(Throwable()) {
        this.code = code
        this.message = msg
    }

    constructor(msg: String, code: String, data: HashMap<String, Any>?) : super(Throwable()) {
        this.code = code
        this.message = msg
        this.data = data
    }

    constructor(throwable: Throwable, code: String) : super(throwable) {
        this.code = code
        // The message property is non-null, so a cause without a message gives an empty string.
        this.message = throwable.message ?: ""
    }

    /**
     * 校验是否是指定的code
     */
    fun equalsCode(vararg code: Int): Boolean {
        // Each int is compared as its decimal string. For code "404", equalsCode(401, 404) fails
        // on 401, matches on 404 and returns true.
        var equals = false
        for (i in code) {
            if (equals || TextUtils.equals(
                    this.code,
                    i.toString()
                )
            ) {
                equals = true
                break
            }
        }
        return equals
    }

    /**
     * 校验是否是指定的code
     */
    fun equalsCode(code: String): Boolean {
        // This is an exact string comparison, so "0404" does not match "404".
        return TextUtils.equals(code, this.code)
    }

    /**
     * Returns this so that a call can be chained straight into a throw or a callback.
     */
    fun setMessage(message: String): ApiException {
        this.message = message
        return this
    }

    fun getDisplayMessage(): String {
        // For message "请求超时" and code "1006", this gives "请求超时(code:1006)".
        return message + "(code:" + code + ")"
    }

    companion object {

        /**
         * code is not success or is dataError: false
         * 程序中的一些异常信息也无需弹窗提示
         * 这些情况根据业务需求定义
         */
        private fun ignoreSomeIssue(code: String): Boolean {
            // Returns true for 200, 10001 to 10004 and 10006. It returns false for 10005 and for
            // every other code.
            return when (code) {
                "200" ->
                    true

                "10001" ->
                    true

                "10002" ->
                    true

                "10003" ->
                    true

                "10004" ->
                    true

                "10006" ->
                    true
                else -> false
            }
        }


        /**
         * 拦截处理异常 保证不掩盖底层的异常
         */
        fun handleException(e: Throwable): ApiException {
            val ex: ApiException
            // The type checks run in order and the first match wins. Every HttpException gets code
            // 1003, and its HTTP status only chooses the message: 500 and 503 share one message,
            // as do 408 and 504.
            if (e is HttpException) {
                ex = ApiException(e, "1003")
                e.printStackTrace()
                when (e.code()) {
                    401 -> ex.message = "用户未登录！"
                    408 -> ex.message = "请求超时"
                    500 -> ex.message = "服务器异常"
                    403 -> ex.message = "不需要更新"
                    404 -> ex.message = "找不到相关接口"
                    502 -> ex.message = "无效网关"
                    503 -> ex.message = "服务器异常"
                    504 -> ex.message = "请求超时"
                    else -> ex.message = "未知异常"
                }
                return getApiException(ex)
            } else if (e is JsonParseException
                || e is JSONException
                || e is ParseException
            ) {
                e.printStackTrace()
                // Gson, org.json and Android parse failures all share code 1001.
                ex = ApiException(e, "1001")
                ex.message = "请求失败"
                return getApiException(ex)
            } else if (e is ConnectException) {
                ex = ApiException(e, "1002")
                ex.message = "网络请求失败，请检查您的网络"
                return getApiException(ex)
            } else if (e is SSLHandshakeException) {
                ex = ApiException(e, "1005")
                ex.message = "证书出错"
                return getApiException(ex)
            } else if (e is SocketTimeoutException) {
                ex = ApiException(e, "1006")
                ex.message = "请求超时"
                return getApiException(ex)
            } else if (e is UnknownHostException) {
                ex = ApiException(e, "1007")
                ex.message = "服务器连接异常"
                return getApiException(ex)
            } else {
                // For any other throwable the message is empty, so getDisplayMessage yields just
                // "(code:1000)".
                ex = ApiException(e, "1000")
                e.printStackTrace()
                ex.message = ""
                return getApiException(ex)
            }
        }

        /**
         * 标记为非数据错误
         */
        private fun getApiException(ex: ApiException): ApiException {
            // Every branch of handleException returns through here, so its results always have
            // isDataError false.
            ex.isDataError = false
            return ex
        }
    }



}
