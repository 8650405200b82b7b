/*
 * Hosts a WebView that shows an authorization page and turns the page's redirect into an activity
 * result. onCreate inflates the binding and calls init(). init() has ARouter fill url, title and
 * mState from the intent, configures the WebView, loads url and installs a client that checks each
 * navigation. A redirect containing "dabashou" whose state equals mState ends the activity with
 * RESULT_OK and the auth_code. If that code is empty, it ends with RESULT_CANCELED and an error
 * extra instead. The back button ends with RESULT_CANCELED and the USER_CANCEL code.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.velvolin.worldbankrecycle.customer.databinding.ActivityWebViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.openrum.sdk.agent.engine.external.ActivityInfo
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation

class AlipayWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    @JvmField
    var url: String? = null

    @JvmField
    var title: String? = null

    /**
     * Expected state value; a callback redirect is accepted only when its state parameter equals
     * this.
     */
    @JvmField
    var mState: String? = null

    override fun initData() {
    }

    override fun initLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace start and end bracket the whole creation, including super.onCreate and init().
        ActivityInfo.startTraceActivity(javaClass.name)
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        ActivityInfo.endTraceActivity(javaClass.name)
    }

    fun init() {
        // Must run before url is read below; otherwise url, title and mState are still null and no
        // page is loaded.
        ARouter.getInstance().inject(this)
        val webView = binding.webView

        val webViewClient = WebViewClient()
        // A WebView goes through the monitoring helper so its page events are recorded, while
        // other view types get the client set directly. The second client installed at the end of
        // init() replaces this plain one.
        if (webView !is WebView) {
            webView.setWebViewClient(webViewClient)
        } else {

            WebViewInstrumentation.setsetWebViewClient(webView, webViewClient)
        }

        // 启用支持Javascript
        val webSettings = webView.settings
        webSettings.setSupportZoom(false)
        webSettings.javaScriptEnabled = true
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.useWideViewPort = true // 将图片调整到适合webView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // Pages loaded from file URLs may not read other files or cross-origin content, and
        // scripts may not open windows on their own, even though JavaScript is enabled.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        // 加载需要显示的网页
        if (url != null) {
            webView.loadUrl(url!!)
        }
        // 设置Web视图客户端
        val webViewClient2: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only URLs containing "dabashou" are treated as the callback page; every other
                // URL gets the default handling from super.
                if (url.contains("dabashou")) { // 自定义的回调页面接收到参数
                    val authCode = extractParamFromUrl(url, "auth_code")
                    val state = extractParamFromUrl(url, "state")
                    // A callback whose state differs from mState is not consumed and falls through
                    // to the default loading below.
                    if (mState.equals(state)) {
                        var intent: Intent
                        // An empty code comes from a URL such as "...?auth_code=&state=s1". There
                        // "auth_code=" splits into ["auth_code", ""], so the value is an empty
                        // string.
                        if (authCode != null && authCode.isNotEmpty()) {
                            intent = Intent()
                            intent.putExtra("auth_code", authCode)
                            setResult(Activity.RESULT_OK, intent)
                        } else {
                            intent = Intent()
                            intent.putExtra("ERR_CODE", "AUTH_CODE_EMPTY")
                            intent.putExtra("ERR_MSG", "未获取到授权码")
                            setResult(Activity.RESULT_CANCELED, intent)
                        }
                        // Returning true keeps the WebView from loading the callback URL while the
                        // activity closes.
                        finish()
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Each override calls super first and then reports the same event to the monitoring
            // SDK.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                WebViewInstrumentation.webViewPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                WebViewInstrumentation.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                WebViewInstrumentation.onReceivedSslError(view, handler, error)
            }
        }
        // Replaces the client set at the top of init(), so navigation and error callbacks from
        // here on reach webViewClient2.
        if (webView !is WebView) {
            webView.setWebViewClient(webViewClient2)
        } else {

            WebViewInstrumentation.setsetWebViewClient(webView, webViewClient2)
        }
    }

    private fun extractParamFromUrl(url: String, paramKey: String): String? {
        var paramValue: String? = null
        // A quick test on the whole URL; the startsWith check below makes sure only an exact key
        // matches, so "mystate=x" is not read as state.
        if (url.contains("$paramKey=")) {
            var arr = url.split("\\?".toRegex()).toTypedArray()
            val params = arr[1]
            arr = params.split("&".toRegex()).toTypedArray()
            for (param in arr) {
                if (param.startsWith("$paramKey=")) {
                    paramValue = param.split("=".toRegex()).toTypedArray()[1]
                    break
                }
            }
        }
        return paramValue
    }

    /**
     * Does not call super: it sets the cancel result itself and finishes, so going back always
     * reports USER_CANCEL to the caller.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("ERR_CODE", "USER_CANCEL")
        intent.putExtra("ERR_MSG", "用户取消授权")
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }
}
