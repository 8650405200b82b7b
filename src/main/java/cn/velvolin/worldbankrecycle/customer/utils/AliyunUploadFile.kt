/*
 * Checks the config and the file synchronously and reports those failures at once on the calling
 * thread. Then it sends one asynchronous PUT through OkHttp. The OkHttp callback runs on a
 * background thread, so both outcomes are posted to the main thread through the handler. The
 * object key is built from the current time and the file name, so two uploads of the same file get
 * different keys unless they start in the same millisecond.
 */
package cn.velvolin.worldbankrecycle.customer.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.OssBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Uploads one local file to the object store the backend hands out (getTempAccess/security →
 * OssBean). The file is sent with a plain HTTP PUT to "<endPoint>/<bucketName>/<key>" (endPoint falls back to
 * AppConfig.OSS_ENPOINT, https is assumed when it has no scheme) with the STS token as header.
 * The view gets the resulting URL and the object key, on the main thread.
 */
class AliyunUploadFile(private val oss: OssBean?, private val view: AliyunUploadView) {

    /**
     * Callbacks for one upload. The first argument is the uploaded URL on success but the local
     * path on failure.
     */
    interface AliyunUploadView {
        fun UploadSuccess(path: String?, key: String?)

        fun Uploaddefeated(path: String?, error: String?)
    }

    private val handler = Handler(Looper.getMainLooper())

    fun uploadFile(context: Context, filePath: String) {
        val file = File(filePath)
        if (oss == null) {
            // These early failures call the view directly on the caller's thread, before any
            // request is made.
            view.Uploaddefeated(filePath, "上传配置获取失败")
            return
        }
        if (!file.exists()) {
            view.Uploaddefeated(filePath, "文件不存在")
            return
        }
        // Example: a file named a.jpg started at millisecond 123 gets the key
        // customer/android/123_a.jpg.
        val key = "customer/android/" + System.currentTimeMillis() + "_" + file.name
        var endPoint = if (oss.endPoint.isNullOrEmpty()) AppConfig.OSS_ENPOINT else oss.endPoint!!
        if (!endPoint.startsWith("http://") && !endPoint.startsWith("https://")) {
            endPoint = "https://$endPoint"
        }
        // trimEnd drops trailing slashes so that no double slash appears before the bucket name.
        val url = endPoint.trimEnd('/') + "/" + oss.bucketName + "/" + key
        val request = Request.Builder()
            .url(url)
            .header("x-oss-security-token", oss.securitytoken ?: "")
            .put(file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { view.Uploaddefeated(filePath, e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response body on both branches.
                response.use {
                    if (it.isSuccessful) {
                        // Reports the URL built above, not anything read from the response.
                        handler.post { view.UploadSuccess(url, key) }
                    } else {
                        handler.post { view.Uploaddefeated(filePath, "上传失败(" + it.code + ")") }
                    }
                }
            }
        })
    }
}
