/*
 * Hosts one web page in a bridge-enabled WebView, with a title bar, a thin progress bar and native
 * actions the page can call by name. initData turns on hardware acceleration and then calls init.
 * init builds the progress bar, sets the web and chrome clients, configures settings, registers
 * the bridge handlers, tags the user agent, sets caching, loads the URL from the launching intent
 * and only then applies the initial scale. Page file inputs open a gallery chooser whose result
 * comes back in onActivityResult. Back presses walk the page history before closing the screen,
 * and on destroy the WebView is released and a privacy dialog may be shown based on a stored flag.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.widgets.PrivacyDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.base.MyBridgeWebViewClient
import com.torbebex.common.utils.AppUtil
import com.torbebex.common.utils.LogUtils
import com.torbebex.common.utils.PermissionUtil
import com.torbebex.common.utils.PermissionUtils
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.VideoDownloadUtil
import com.torbebex.common.widgets.TopTitleView
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation
import com.tencent.mmkv.MMKV

import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

class BaseWebActivity : BaseActivity() {

    protected var topTitleView: TopTitleView? = null

    protected var progressbar: ProgressBar? = null

    protected var webView: BridgeWebView? = null
    protected var textView_title: TextView? = null
    protected var isError: Boolean = false
    protected var isShowReceivedTitle: Boolean = false
    /**
     * Name of the app-private directory that initCacheSettings uses as the WebView application
     * cache.
     */
    var APP_WEBVIEW_PATH = "cache"
    protected var webSettings: WebSettings? = null

    /**
     * initUrl fills this from the launching intent's url extra, overwriting any value set by
     * injection; makeGetToken compares the current page against it.
     */
    @JvmField
    var string_url: String? = null

    /**
     * A null title hides the title bar, an empty string lets onReceivedTitle fill the title from
     * the page, and any other text is shown cut to 15 characters.
     */
    @JvmField
    var string_title: String? = null

    @JvmField
    var string_summary: String? = null

    /**
     * Initial zoom in percent, passed to setInitialScale at the end of init; initUrl replaces it
     * with the intent's scale extra, which defaults to 250.
     */
    @JvmField
    var scale: Int? = 250

    protected val FILECHOOSER_RESULTCODE = 100
    /**
     * Request code that ties the gallery chooser started in onShowFileChooser to its result in
     * onActivityResult.
     */
    protected var FILECHOOSER_RESULTCODE_5 = 105
    protected var mfileChooserParams: WebChromeClient.FileChooserParams? = null
    /**
     * Pending callback from the page's file input; it is set while the chooser is open and cleared
     * once a result is delivered, so it is answered only once.
     */
    var umUploadMessages: ValueCallback<Array<Uri>>? = null
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * The two storage permissions checked before the file chooser opens.
     */
    var permissions =
        arrayOf(PermissionUtil.STORAGE[0], PermissionUtil.STORAGE[1])
    override fun initLayout(): Int {
        return R.layout.activity_webview
    }
    private var ivMessage: ImageView? = null

    override fun initData() {
        ARouter.getInstance().inject(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
        init()
        val iv_left = findViewById<ImageView>(R.id.iv_left)
        // The back arrow behaves like the system back key, so it also steps through page history
        // first.
        iv_left?.setOnClickListener { onBackPressed() }
    }

    override
    /**
     * Steps back in the page history when it can; only when there is no earlier page, or no
     * WebView, does the screen close as usual.
     */
    fun onBackPressed() {
        if (webView != null) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Order matters here: webSettings must be assigned before setUserAgentAppVersion and
     * initCacheSettings dereference it, and initUrl must run before the scale is applied because
     * it reads the scale extra.
     */
    fun init() {
        topTitleView = findViewById(R.id.view_top)
        textView_title = topTitleView?.title
        webView = findViewById(R.id.webView)
        if (topTitleView?.rightView!=null) {
            // 右侧按钮点击不做处理
            topTitleView?.rightView!!.setOnClickListener {
            }

        }

        // A horizontal bar from 0 to 100 that starts at 5, so some progress shows before the first
        // callback.
        progressbar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        progressbar!!.max = 100
        progressbar!!.progressDrawable = this.resources.getDrawable(R.drawable.demo_progress_bar_states)
        progressbar!!.progress =5
        // Full width (-1 is MATCH_PARENT) and 6 pixels tall, placed above the WebView; the ABOVE
        // rule only takes effect when the parent is a RelativeLayout.
        val layoutParams = RelativeLayout.LayoutParams(-1, 6)
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.webView)

        // The cast assumes the WebView's parent is a ViewGroup; when there is no parent, the bar
        // is not attached.
        webView!!.parent?.let {
            (it as ViewGroup).addView(progressbar, layoutParams)
        }

        // Sets MyBridgeWebViewClient on the WebView through the instrumentation helper, which also
        // receives progress updates below.
        WebViewInstrumentation.setsetWebViewClient(webView!!,MyBridgeWebViewClient(webView))

        webView!!.settings.setBuiltInZoomControls(true)
        webView!!.setWebChromeClient(
            object : WebChromeClient() {

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    WebViewInstrumentation.setProgressChanged(view,newProgress)
                    // Values below 5 are ignored, so the bar never drops under its starting width:
                    // 3 keeps it at 5, while 40 shows 40.
                    if (newProgress >= 5) {
                        progressbar!!.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }


                // Returning true tells the WebView the request is handled, so the callback must
                // then be answered exactly once, either here with null or later in
                // onActivityResult.
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Runtime permission checks only apply when the app targets API 23 or higher.
                    if (PermissionUtils.getTargetSdkVersion(this@BaseWebActivity) >= 23) {
                        if (!PermissionUtils.hasSelfPermissions(
                                this@BaseWebActivity,
                                permissions
                            )
                        ) {
                            // Asks for storage access and cancels this pick with null, so the page
                            // gets no file and has to try again after the grant.
                            ActivityCompat.requestPermissions(
                                this@BaseWebActivity,
                                permissions,
                                888
                            )
                            filePathCallback.onReceiveValue(null)
                            return true
                        }
                    }
                    // Kept for onActivityResult; the params are stored, but the chooser below
                    // always asks for images whatever the page accepts.
                    umUploadMessages = filePathCallback
                    mfileChooserParams = fileChooserParams
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.putExtra("return-data", true)
                    intent.type = "image/*"
                    // setDataAndType replaces the type set just above with the same image filter
                    // and adds the media-store images URI as data.
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    startActivityForResult(
                        Intent.createChooser(intent, "选择相册"),
                        FILECHOOSER_RESULTCODE_5
                    )
                    return true
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // A title containing the marker text hides the whole title bar. Otherwise the
                    // page title is used only when the caller passed an empty, non-null title; a
                    // 20-character title shows its first 15 characters plus an ellipsis.
                    if (title.contains("客服")) {
                        (textView_title!!.parent as ViewGroup).visibility = View.GONE
                    } else if (null != string_title && TextUtils.isEmpty(string_title) && !TextUtils.isEmpty(
                            title
                        )
                    ) {
                        if (title.length > 15) {
                            textView_title!!.text = title.substring(0, 15) + "..."
                        } else {
                            textView_title!!.text = title
                        }
                    }
                }
            })

        webSettings = webView!!.settings
        webSettings!!.setSupportZoom(false)
        // JavaScript must be on for the bridge handlers registered below to be reached from the
        // page.
        webSettings!!.javaScriptEnabled = true
        webSettings!!.javaScriptCanOpenWindowsAutomatically = true
        webSettings!!.loadsImagesAutomatically = true // 自动加载图片

        // 启用数据库
        webSettings!!.databaseEnabled = true
        val dir = applicationContext.getDir("database", Context.MODE_PRIVATE).path

        webSettings!!.setLoadWithOverviewMode(true)
        webSettings!!.domStorageEnabled = true // 设置可以使用 localStorage
        webSettings!!.setPluginState(WebSettings.PluginState.ON)

        // Lets an https page load http subresources in the platform's compatibility mode; this
        // setting only exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings!!.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }
        webSettings!!.setAllowFileAccess(true)

        webSettings!!.setRenderPriority(WebSettings.RenderPriority.HIGH)

        // Lets media start playing without a tap; available from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings!!.setMediaPlaybackRequiresUserGesture(false)
        }



        // Messages sent without a registered handler name go to DefaultHandler.
        webView!!.setDefaultHandler(DefaultHandler())
        registerBridge()
        setUserAgentAppVersion()
        initCacheSettings()

        initUrl()

        // scale now holds the intent value read by initUrl (250 by default), which is why this
        // runs after initUrl.
        if (scale != null) {
            webView!!.setInitialScale(scale!!)
        } else {
            webView!!.setInitialScale(250)
        }
    }

    /**
     * 注册供 H5 调用的 JsBridge 方法
     */
    fun registerBridge() {
        // Each handler receives the page's data string and an optional reply function. Handlers
        // that call onCallBack return a string to the page, and the rest return nothing. JSON
        // errors and null data are caught and only printed, so the page is never told of a
        // failure.
        webView?.apply {
            registerHandler(
                "makePhoneCall",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                        LogUtils.d("base registerHandler", "pushProductDetailPage = $data")
                        try {
                            val obj = JSONObject(data!!)
                            val phone = obj.getString("phone")
                            if (!TextUtils.isEmpty(phone)) {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // places no call.
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                                startActivity(intent)

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

        }
        webView?.apply {
            registerHandler(
                "makeShare",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                        LogUtils.d("base registerHandler", "pushProductDetailPage = $data")
                        try {
                            // data must be JSON with imageURL, link and content keys; a missing
                            // key throws and the share is skipped. The shared text is content and
                            // link joined by one space.
                            val image = JSONObject(data!!).getString("imageURL")
                            val link = JSONObject(data).getString("link")
                            val content = JSONObject(data).getString("content")
                            AppUtil.shareToOtherApp(this@BaseWebActivity, "分享",content+" "+link,image,"分享")

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })
        }
        webView?.apply {
            registerHandler(
                "makeGoBack",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                       // Steps back in page history without closing the screen; makePopView closes
                       // the screen instead.
                       webView?.goBack()
                    }
                })
        }
        webView?.apply {
            registerHandler(
                "makePopView",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                       finish()
                    }
                })
        }
        webView?.apply {
            registerHandler(
                "makeDownloadFile",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                    var permission = arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                        // Without both storage permissions the download is not started, and
                        // AppUtil.checkPermissionAndShow is called with the prompt texts, a key
                        // and request code 2001.
                        if (EasyPermissions.hasPermissions(this@BaseWebActivity, *permission)) {
                            try {
                                // data must be JSON with a url key.
                                var url = JSONObject(data).getString("url")
                                showLoading()
                                ToastUtils.showLong("开始下载视频")
                                VideoDownloadUtil.downloadVideo(this@BaseWebActivity, url, object : VideoDownloadUtil.VideoDownloadListener{
                                    override fun onDownloadCompleted(videoFilePath: String) {
                                        // The completion toast and the hiding of the loading view
                                        // are posted to the UI thread.
                                        runOnUiThread {
                                            ToastUtils.showLong("已下载到相册")
                                            hideLoading()
                                        }
                                    }

                                    override fun onDownloadFailed(errorMessage: String) {
                                        ToastUtils.showLong("下载失败，$errorMessage")
                                        hideLoading()
                                    }


                                })


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }else{
                            AppUtil.checkPermissionAndShow(
                                this@BaseWebActivity, permission, "下载视频需要存储权限，是否同意",
                                "您未开启存储权限，前往设置中心打开权限", "permissionStorage", 2001
                            )
                        }
                    }
                })
        }
        webView?.apply {
            registerHandler(
                "makeGetToken",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                        try {
                            // The token goes only to pages of the origin this screen was opened on.
                            if (!AppUtil.isSameOrigin(url, string_url)) return
                            function?.onCallBack(AppConfig.getToken())

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        webView?.apply {
            registerHandler(
                "makeGetShare",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                        try {
                            // Replies "0" when there is no board info or no share value; otherwise
                            // the stored string is returned unchanged.
                            var share = "0"
                            if (AppConfig.boardInfo != null && AppConfig.boardInfo!!.share != null) {
                                share = AppConfig.boardInfo!!.share!!
                            }
                            function?.onCallBack(share)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        webView?.apply {
            registerHandler(
                "makeGetBack",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                        try {
                            // Same rule as makeGetShare: "0" unless board info holds a back value.
                            var back = "0"
                            if (AppConfig.boardInfo != null && AppConfig.boardInfo!!.back != null) {
                                back = AppConfig.boardInfo!!.back!!
                            }
                            function?.onCallBack(back)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        webView?.apply {
            registerHandler(
                "makeGetVersion",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                        LogUtils.d("base registerHandler", "pushProductDetailPage = $data")
                        try {
                            val manager = packageManager
                            val info = manager.getPackageInfo(packageName, 0)
                            // versionCode is sent as a decimal string, so 12 becomes "12".
                            val version = info.versionCode.toString()
                            function?.onCallBack(version)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * 检查拨打电话权限
     */
    fun hasPermission(): Boolean {
        // Returns false at once when CALL_PHONE is missing and asks for it with request code
        // 10010; the grant arrives later, so a caller must check again.
        val hasPer = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasPer) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CALL_PHONE),
                10010
            )
            return false
        }
        return true
    }

    protected fun setUserAgentAppVersion() {
        val ua = webSettings!!.userAgentString
        // Keeps the platform user agent and appends an appName field after a semicolon.
        webView!!.settings.userAgentString = "$ua;appName=甬城分类"
    }

    private fun initUrl() {
        isError = false
        val intent = intent
        // The intent must carry a url extra, because the !! below throws without it.
        string_url = intent.getStringExtra("url")
        string_title = intent.getStringExtra("title")
        string_summary = intent.getStringExtra("summary")
        // getIntExtra returns 250 when the caller passes no scale.
        scale = intent.getIntExtra("scale", 250)
        webView!!.loadUrl(string_url!!)

        // A 20-character title shows as its first 15 characters plus "..."; a null title hides the
        // whole top bar.
        if (string_title != null) {
            topTitleView!!.visibility = View.VISIBLE
            if (string_title!!.length > 15) {
                textView_title!!.text = string_title!!.substring(0, 15) + "..."
            } else {
                textView_title!!.text = string_title
            }
        } else {
            topTitleView!!.visibility = View.GONE
        }
    }

    /**
     * 初始缓存设置
     */
    fun initCacheSettings() {
        // The app cache lives in the private directory named by APP_WEBVIEW_PATH, and LOAD_DEFAULT
        // uses cached data unless it has expired.
        webSettings!!.setAppCacheEnabled(true)
        val appCachePath = applicationContext.getDir(APP_WEBVIEW_PATH, Context.MODE_PRIVATE).path
        webSettings!!.setAppCachePath(appCachePath)
        webSettings!!.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings!!.setAllowFileAccess(true) // 允许访问文件
        webSettings!!.allowContentAccess = true // 允许内容访问
        webSettings!!.loadsImagesAutomatically = true // 支持自动加载图片
        // Pages may read local files, but scripts on file URLs may not reach other file URLs or
        // any other origin.
        webSettings!!.allowFileAccessFromFileURLs = false
        webSettings!!.allowUniversalAccessFromFileURLs = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chooser request is handled, and only from API 21, where the array callback and
        // parseResult exist. parseResult gives null on cancel, so the page's input is released
        // either way; clearing the field stops a second reply.
        if (requestCode == FILECHOOSER_RESULTCODE_5 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            umUploadMessages?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            umUploadMessages = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (webView != null) {
            // Released after super.onDestroy; the field keeps the destroyed instance, so nothing
            // should use it afterwards.
            webView!!.destroy()
        }
        // needShowPrivacy defaults to true when it was never stored, so the dialog is shown unless
        // the flag was saved as false.
        var needShowPrivacy =MMKV.defaultMMKV().getBoolean("needShowPrivacy", true)
        if (needShowPrivacy) {
            PrivacyDialog.dialogShow()
        }


    }
}
