/*
 * Hosts a web page in a bridged WebView and answers its native requests for images, phone dialing,
 * code scanning, location, screen metrics, the login token, app info, logout and navigation.
 * onCreate loads the page through init, which registers every handler in setJsCallback, and it
 * also resizes the WebView when the soft keyboard opens or closes. Requests that finish later
 * (image picking, location after a permission prompt) keep their JavaScript reply in the shared
 * callback field. onActivityResult or the location listener in onResume later answers that reply
 * and clears it. needLocation links the getLocation handler to onResume, which starts a one-shot
 * fix once permission exists.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Insets
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.webkit.WebViewClient

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityWebViewBinding
import cn.velvolin.worldbankrecycle.customer.utils.CarUtils
import cn.velvolin.worldbankrecycle.customer.utils.ScreenUtil
import cn.velvolin.worldbankrecycle.customer.utils.glide.GlideEngine
import cn.velvolin.worldbankrecycle.customer.widgets.ScanGetDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.base.MyBridgeWebViewClient
import com.torbebex.common.utils.AppHelper
import com.torbebex.common.utils.AppUtil
import com.torbebex.common.utils.LogUtils
import com.torbebex.common.utils.log
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.openrum.sdk.agent.engine.external.ActivityInfo

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.json.JSONArray
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

class WebViewActivity : BaseActivity() {

    @JvmField
    var url: String? = null

    private lateinit var binding: ActivityWebViewBinding

    /**
     * Set by the getLocation handler when permission is missing; while true, each onResume with
     * permission granted starts a new one-shot location request, and only the location listener
     * clears it.
     */
    var needLocation = false

    /**
     * WebView height captured at the first global layout; the keyboard listener shrinks from it
     * and restores it, so it must be set before the keyboard first opens.
     */
    var originalWebViewHeight =0

    override fun initLayout(): Int {
        return 0
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startTraceActivity(javaClass.name)
        // Called before super.onCreate so BaseActivity sees the setting while it sets itself up.
        setInitBar(false)
        super.onCreate(savedInstanceState)
        // Injection runs before init, so any url it assigns is in place when the page is loaded.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        // The listener removes itself on its first call, so originalWebViewHeight records the
        // laid-out height only once and later resizes by the keyboard do not overwrite it.
        binding.webView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    binding.webView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                originalWebViewHeight = binding.webView.height

            }
        })

        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen) {
                    // Example: if the stored height is 2280 px and the keyboard is 780 px, the
                    // WebView is set to 1500 px; max with 0 keeps the height from going negative
                    // when the keyboard estimate exceeds it.
                    val keyboardHeight: Int = getKeyboardHeight()
                    val newHeight = Math.max(originalWebViewHeight - keyboardHeight, 0)
                    val layoutParams = binding.webView.getLayoutParams()
                    layoutParams.height = newHeight
                    binding.webView.setLayoutParams(layoutParams)
                } else {
                    // 键盘关闭时恢复WebView原始高度
                    val layoutParams = binding.webView.getLayoutParams()
                    layoutParams.height = originalWebViewHeight
                    binding.webView.setLayoutParams(layoutParams)
                }
            }
        })

        ActivityInfo.endTraceActivity(javaClass.name)
    }

    /**
     * Estimates the keyboard as the screen area not covered by the visible window frame, less the
     * nav bar. Example: screen 2400, visible frame 1500 tall, nav bar 120 gives 2400 − 1500 − 120
     * = 780.
     */
    private fun getKeyboardHeight(): Int {
        val r = Rect()
        val view = window.decorView
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = resources.displayMetrics.heightPixels
        return screenHeight - (r.bottom - r.top) - getNavigationBarDefaultHeight()
    }
    override fun onResume() {
        ActivityInfo.resumeActivity(javaClass.name)
        super.onResume()
        // Reapplied on every resume so the transparent, full-screen status bar layout comes back
        // after returning from another screen.
        setStatusBarUI()
        if(needLocation) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION ) ) {
                // A new client is made on each qualifying resume; with isOnceLocation set it
                // reports one fix and stops.
                val mLocationClient = AMapLocationClient(this)
                mLocationClient.setLocationListener{ location ->
                    if (location != null) {
                        // The listener posts its work through mHandler, and when mHandler is null
                        // the fix is dropped and needLocation stays true.
                        mHandler?.post {
                            val loc = Location(location)
                            loc.longitude = location.longitude
                            loc.latitude = location.latitude
                            AppConfig.location = loc
                            // A fix always updates AppConfig.location, but the pending reply is
                            // answered only while a getLocation request is waiting, and it is
                            // cleared so it gets coordinates once.
                            if(needLocation) {
                                if (callback != null) {
                                    callback?.run {
                                        val j = JSONObject()
                                        j.put("latitude", loc.latitude)
                                        j.put("longitude", loc.longitude)
                                        onCallBack(j.toString())
                                    }
                                    callback = null
                                }
                                needLocation = false
                            }
                        }
                    }
                }
                val mLocationOption = AMapLocationClientOption()
                mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
                mLocationOption.isNeedAddress = true
                mLocationOption.isOnceLocation = true
                mLocationOption.isMockEnable = true
                mLocationOption.isWifiScan = true
                mLocationClient.setLocationOption(mLocationOption)
                mLocationClient.startLocation()
            }
        }

        ActivityInfo.endResumeTrace(javaClass.name)
    }

    /**
     * On Android R and above the content is drawn behind the system bars while the status bar
     * stays shown; the transparent status bar color and the layout-fullscreen flag let the page
     * paint under it.
     */
    fun setStatusBarUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.statusBars())
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //如果是Android5.0以上的
            window.statusBarColor = Color.TRANSPARENT   //设置状态栏颜色透明
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportActionBar?.hide()
    }

    /**
     * Reads the platform status_bar_height dimension and returns 0 when the resource is not found.
     */
    fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    /**
     * On Android R and above uses the view's live navigation bar inset; getRootWindowInsets is
     * null while the view is not attached, so it then falls back to the resource-based height.
     */
    fun getNavigationBarHeight(view: View): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsets = view.getRootWindowInsets()?:return getNavigationBarDefaultHeight()
            val insets: Insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
            insets.bottom
        } else {
            getNavigationBarDefaultHeight()
        }
    }

    /**
     * Reads the platform's config_showNavigationBar flag and assumes a nav bar exists when that
     * flag is absent; returns the navigation_bar_height dimension, or 0 when there is no bar or no
     * such dimension.
     */
    fun getNavigationBarDefaultHeight(): Int {
        val context = this
        var navigationBarHeight = 0
        val resources: Resources = context.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")

        val hasNavBar: Boolean = if (id > 0) {
            resources.getBoolean(id)
        } else {
            true
        }

        if (hasNavBar) {
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        }

        return navigationBarHeight
    }

    fun init() {
        // The plain client is replaced by MyBridgeWebViewClient below, which the JsBridge handlers
        // registered in setJsCallback depend on.
        binding.webView.setWebViewClient(WebViewClient())
        val setting = binding.webView.getSettings()
        setting.setSupportZoom(false)
        setting.setJavaScriptEnabled(true)
        setting.setUseWideViewPort(true)
        setting.setLoadWithOverviewMode(true)
        setting.setDatabaseEnabled(true)
        setting.setJavaScriptCanOpenWindowsAutomatically(true)
        // Pages loaded from file URLs are kept from reading other file URLs or other origins,
        // while JavaScript and geolocation stay on for the bridge.
        setting.setAllowUniversalAccessFromFileURLs(false)
        setting.setAllowFileAccessFromFileURLs(false)
        setting.setGeolocationEnabled(true)
        url?.let {
            binding.webView.loadUrl(it)
        }
        binding.webView.setDefaultHandler(DefaultHandler())
        binding.webView.setWebViewClient(MyBridgeWebViewClient(binding.webView))
        setJsCallback()
    }

    fun setJsCallback() {
        // Expects JSON with count and sourceType; a missing key throws before callback is set, and
        // a count that is not an integer falls back to 5 selectable images.
        binding.webView.registerHandler("/chooseImage") { data, c ->
            LogUtils.d("js handle chooseImage", "data = $data")
            try {
                val obj = JSONObject(data)
                val countStr = obj.getString("count")
                var count = 5
                try {
                    count = countStr.toInt()
                } catch (e: Exception) {

                }
                val typeStr = obj.getString("sourceType")
                // Stores the reply in the shared field; onActivityResult answers it with the
                // compressed images as base64 data URLs.
                callback = c
                PictureSelector.create(this) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .openGallery(PictureMimeType.ofImage()).isCompress(true).compressQuality(50).isCamera(true).imageSpanCount(3).maxSelectNum(count).imageEngine(
                        GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .forResult(WebViewActivity.REQUEST_CHOOSE_IMAGE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Opens the dialer with the number filled in rather than placing the call, and replies
        // only when phoneNumber is non-empty; bad JSON gets no reply.
        binding.webView.registerHandler("/makePhoneCall") { data, c ->
            try {
                val obj = JSONObject(data)
                val phoneNumber = obj.getString("phoneNumber")
                if (!TextUtils.isEmpty(phoneNumber)) {
                    startActivity(
                        Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:$phoneNumber")))
                    val j = JSONObject()
                    j.put("success",true)
                    c?.run {
                        onCallBack(j.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The dialog replies success with the scanned text, or success false when the user backs
        // out.
        binding.webView.registerHandler("/scanCode") { data, f ->
            try {
                val obj = JSONObject(data)
                val camera = obj.getBoolean("onlyFromCamera")
                ScanGetDialog.newInstance(object : ScanGetDialog.ScanResultListener{
                    override fun onScan(result: String) {
                        val j = JSONObject()
                        j.put("success",true)
                        j.put("result",result)
                        f?.run {
                            onCallBack(j.toString())
                        }
                    }

                    override fun onBack() {
                        val j = JSONObject()
                        j.put("success",false)
                        f?.run {
                            onCallBack(j.toString())
                        }
                    }
                }).show(supportFragmentManager,"")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Without permission it replies failure at once, then stores the same reply and sets
        // needLocation, so after permission is granted and the screen resumes the page can be
        // called a second time with coordinates.
        binding.webView.registerHandler("/getLocation") { data, f ->
            val per = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

            if (!EasyPermissions.hasPermissions(this, *per)) {
                AppUtil.checkPermissionAndShow(this, per, "需要打开定位权限，是否同意", "您未开启定位权限，部分功能可能无法使用，前往设置中心打开权限", "permissionLocation", REQ_PERMISSION_LOCATION)
                needLocation = true
                callback = f
                val j = JSONObject()
                j.put("success", false)
                j.put("message", "无定位权限")
                f?.run {
                    onCallBack(j.toString())
                }
                return@registerHandler
            }
            // With permission granted this replies from the cached AppConfig.location, not from a
            // fresh fix.
            val j = JSONObject()
            j.put("success", true)
            j.put("latitude", AppConfig.location.latitude)
            j.put("latitude", AppConfig.location.latitude)
            j.put("longitude", AppConfig.location.longitude)
            f?.run {
                onCallBack(j.toString())
            }
        }
        // Every size is divided by the scale from ScreenUtil, so, for example, a 2400 px screen at
        // scale 3 is reported as 800; the scale itself is sent too so the page can convert back.
        binding.webView.registerHandler("/getWindowInfo") { data, f ->
            val j = JSONObject()
            val scale = ScreenUtil.getScale(this)
            j.put("success", true)
            j.put("statusBarHeight", statusBarHeight/scale)
            j.put("screenWidth", ScreenUtil.getScreenWidth(this)/scale)
            j.put("screenHeight", ScreenUtil.getScreenHeight(this)/scale)
            j.put("windowWidth", ScreenUtil.getWindowWidth(this)/scale)
            j.put("windowHeight", ScreenUtil.getWindowHeight(this)/scale)
            j.put("scale", scale)
            f?.run {
                onCallBack(j.toString())
            }
        }
        binding.webView.registerHandler("/login") { data, f ->
            // The token goes only to pages of the origin this screen was opened on.
            if (!AppUtil.isSameOrigin(binding.webView.url, url)) return@registerHandler
            val j = JSONObject()
            j.put("success", true)
            j.put("token", AppConfig.getToken())
            f?.run {
                onCallBack(j.toString())
            }
        }
        binding.webView.registerHandler("/getAppBaseInfo") { data, f ->
            val j = JSONObject()
            j.put("appName", "甬城分类服务端")
            j.put("appVersion", AppUtil.getAppVersionName(this))
            j.put("deviceName", AppHelper.getInstance()?.getSystemModel())
            j.put("platform", "android")
            j.put("success", true)
            f?.run {
                onCallBack(j.toString())
            }
        }
        // Clears the stored session, opens the login route through ARouter, then replies success;
        // the route is opened before the reply is sent.
        binding.webView.registerHandler("/logout") { data, f ->
            val j = JSONObject()
            AppConfig.logout()
            ARouter.getInstance().build("/app/ELoginActivity").navigation()
            j.put("success", true)
            f?.run {
                onCallBack(j.toString())
            }
        }
        // Latitude and longitude are read as strings and passed to CarUtils.showBottomDialog; bad
        // or missing values throw and no reply is sent.
        binding.webView.registerHandler("/openLocation") { data, f ->
            try {
                val latitude = JSONObject(data).getString("latitude")
                val longitude = JSONObject(data).getString("longitude")
                CarUtils.showBottomDialog(latitude, longitude, this)
                val j = JSONObject()
                j.put("success", true)
                f?.run {
                    onCallBack(j.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The two handlers registered without a leading slash never call the page back: one steps
        // back in WebView history, the other closes this screen.
        binding.webView.registerHandler("makeGoBack", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                binding.webView.goBack()
            }
        })
        binding.webView.registerHandler("makePopView", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                finish()
            }
        })
    }

    @Override
    override fun initData() {
    }

    /**
     * Hardware back walks the page's history first and leaves the screen only when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shared by chooseImage and getLocation, so whichever handler ran last owns it, and a new
     * request replaces an earlier unanswered one.
     */
    var callback: CallBackFunction? = null;

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHOOSE_IMAGE -> {
                // A null data intent gets no reply and callback keeps its value; each picked image
                // is read from its compressed file.
                if (data != null) {
                    val tempfiles = ArrayList<JSONObject>()
                    val result = PictureSelector.obtainMultipleResult(data)
                    for (localMedia in result) {
                        val imageUrl = localMedia.compressPath
                        log.e("size = " + localMedia.size)
                        val imgbase64 = imagePathToBase64(imageUrl)
                        val f = JSONObject()
                        f.put("url", "data:image/jpeg;base64,$imgbase64")
                        tempfiles.add(f)
                    }
                    val j = JSONObject()
                    j.put("success",true)
                    // The page receives success and tempFilePaths, an array of objects each with a
                    // url field holding a JPEG data URL.
                    j.put("tempFilePaths",JSONArray(tempfiles))
                    callback?.onCallBack(j.toString())
                    callback = null
                }
            }

        }
    }

    /**
     * Reads the whole file into a buffer sized to its length and encodes it without line breaks;
     * on an IOException it returns null.
     */
    @Throws(IOException::class)
    fun imagePathToBase64(imagePath: String): String? {
        var inputStream: FileInputStream? = null
        try {
            val file = File(imagePath)
            inputStream = FileInputStream(file)
            val buffer = ByteArray(file.length().toInt())
            inputStream.read(buffer)
            return Base64.encodeToString(buffer, Base64.NO_WRAP)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
        return null
    }

    /**
     * Request codes: REQUEST_CHOOSE_IMAGE matches the picker result in onActivityResult, and
     * REQ_PERMISSION_LOCATION is handed to AppUtil.checkPermissionAndShow.
     */
    companion object {
        const val REQUEST_CHOOSE_IMAGE: Int = 1002
        const val REQ_PERMISSION_LOCATION: Int = 2001
    }
}
