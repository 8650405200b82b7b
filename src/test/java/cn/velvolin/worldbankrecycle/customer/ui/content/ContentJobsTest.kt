/*
 * Drives the app's content screens under Robolectric: the price guide, articles with sharing and
 * video, rubbish categories and search, the application and help centres, web pages and their JS
 * bridge handlers, the Alipay authorisation page, the WeChat SDK entry activities and push
 * notifications. Screens are reached by ARouter navigation, which queues the start on the shadow
 * application. route drains that queue first, so next reads the intent this navigation produced
 * and builds a live activity from it. Bridge handlers are driven directly with dispatch, and the
 * main looper is idled to collect their answers. Helpers such as login, settle, tap, waitUntil and
 * texts supply the waiting and tapping.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.R
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import android.webkit.WebView
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.ui.BaseWebActivity
import cn.velvolin.worldbankrecycle.customer.ui.search.CategoryListActivity
import cn.velvolin.worldbankrecycle.customer.ui.search.CategorySearchActivity
import cn.velvolin.worldbankrecycle.customer.ui.search.RubbishCategoryActivity
import cn.velvolin.worldbankrecycle.customer.widgets.DetailVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.torbebex.common.widgets.TopTitleView
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import cn.jpush.android.api.NotificationMessage
import cn.velvolin.worldbankrecycle.customer.MainActivity
import cn.velvolin.worldbankrecycle.customer.bean.msg.CustomerMessageDTO
import cn.velvolin.worldbankrecycle.customer.ui.AlipayWebViewActivity
import cn.velvolin.worldbankrecycle.customer.ui.WebViewActivity
import cn.velvolin.worldbankrecycle.customer.ui.coin.ResourceCoinBudgeDetailActivity
import cn.velvolin.worldbankrecycle.customer.ui.setting.SecuritySettingActivity
import cn.velvolin.worldbankrecycle.customer.ui.user.HelpCenterActivity
import cn.velvolin.worldbankrecycle.customer.ui.user.MsgNotifyActivity
import cn.velvolin.worldbankrecycle.customer.ui.user.RubbishFlowActivity
import cn.velvolin.worldbankrecycle.customer.widgets.ScanGetDialog
import cn.velvolin.worldbankrecycle.customer.widgets.ShareDialog
import cn.velvolin.worldbankrecycle.customer.wxapi.WXPayEntryActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lorsatix.recycle.manager.push.JPushReceiver
import com.luck.picture.lib.PictureSelector
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import org.json.JSONObject
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Content, web pages with the JS bridge, WeChat entries and push, against
 * the stand-in backend; users 1380009xxxx.
 */
class ContentJobsTest : AppScreens() {
    /**
     * A getter, so each access fetches the Application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The backend's root URL, used to build the page, share and video URLs the assertions expect.
     */
    private val base get() = backend.baseUrl()

    /** Builds the activity the app started last. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // Each read of nextStartedActivity removes the oldest queued start, so a call consumes
        // exactly one intent; a null intent fails the class-name check.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        // setup runs the activity through create, start and resume, so its views exist and are
        // laid out before the test reads them.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * extras runs on the Postcard, so callers add parameters with withString before navigation.
     */
    private fun <T : Activity> route(path: String, cls: Class<T>, extras: Postcard.() -> Unit = {}): T {
        // Empties the queue of earlier starts, one per read, so next cannot pick up a start left
        // over from a previous step.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ARouter.getInstance().build(path).apply(extras).navigation()
        return next(cls)
    }

    private fun shown(a: Activity) = texts(a.window.decorView)
    private fun waitShows(a: Activity, vararg s: String) {
        // On timeout the AssertionError is rethrown with both the wanted texts and everything on
        // screen, so the failure shows what was actually displayed.
        try { waitUntil("texts") { shown(a).containsAll(s.toList()) } } catch (e: AssertionError) { throw AssertionError("wanted ${s.toList()}, shows ${shown(a)} ") }
    }
    private fun qr(text: String): Bitmap {
        // Encodes the text as a 200 by 200 QR BitMatrix.
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        // The flat pixel index maps row by row to x = it % 200 and y = it / 200 (index 201 is x 1,
        // y 1); set modules become opaque black and the rest -1, which is opaque white in ARGB.
        return Bitmap.createBitmap(IntArray(200 * 200) { if (m[it % 200, it / 200]) 0xFF000000.toInt() else -1 }, 200, 200, Bitmap.Config.ARGB_8888)
    }
    private fun openShare(d: ArticleDetailActivity): ShareDialog {
        // The title bar's right view is the share button.
        click(d.findViewById<TopTitleView>(R.id.top_view).rightView)
        // The dialog is added to the fragment manager asynchronously, so this polls for it.
        waitUntil("share dialog") { d.supportFragmentManager.fragments.any { it is ShareDialog } }
        // single() fails if two share dialogs are attached at once.
        return d.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
    }
    /**
     * Settling before the tap means each click sees everything the previous step queued.
     */
    private fun click(v: View) { settle(550); tap(v) }
    /**
     * Searches only the attached children, so a row scrolled out of view is not found; returns
     * null when no row holds the text.
     */
    private fun row(rv: RecyclerView, text: String): View? = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }

    /** The delivery guide image fills the width; the prices tab lists the stand-in's classes, rows open to their children. */
    @Test
    fun priceGuideShowsGuideAndPrices() {
        val a = route("/app/PriceGuideActivity", PriceGuideActivity::class.java)
        // A lambda, so the fragment's view is looked up again on each poll.
        val cover = { a.supportFragmentManager.fragments.filterIsInstance<PostGuideFragment>().first().requireView().findViewById<View>(R.id.iv_cover) }
        // The cover's height matches the screen width once the image has been scaled to fill the
        // width.
        waitUntil("guide image") { cover().layoutParams.height == a.resources.displayMetrics.widthPixels }
        val tabs = a.findViewById<RecyclerView>(R.id.rv_tab)
        click(row(tabs, "品类价格")!!)
        // Tapping the prices tab moves the pager to page 1.
        assertEquals(1, a.findViewById<ViewPager>(R.id.viewPager).currentItem)
        waitShows(a, "塑料", "0.80", "币/kg", "请倒空瓶内液体", "电池")
        val prices = a.supportFragmentManager.fragments.filterIsInstance<CategoryPriceFragment>().first().requireView().findViewById<RecyclerView>(R.id.rv_content)
        // A row priced 0.00 shows no unit text beginning with "币/".
        assertTrue("price of 0.00 is hidden", texts(row(prices, "电池")!!).none { it.startsWith("币/") })
        assertTrue("children closed", "饮料瓶" !in shown(a))
        click(row(prices, "塑料")!!)
        waitShows(a, "饮料瓶", "塑料盆")
        click(row(prices, "纸类")!!)
        waitShows(a, "纸板箱")
        // Opening a second row collapses the first, so at most one row is expanded.
        assertTrue("one row open", "饮料瓶" !in shown(a))
        // Tapping the open row again collapses it.
        click(row(prices, "纸类")!!)
        waitUntil("closed") { "纸板箱" !in shown(a) }
    }

    /** Featured and usual articles; a tap opens the detail (its HTML in the page); sharing needs login; a video plays. */
    @Test
    fun articlesDetailShareAndVideo() {
        val list = route("/app/ArticleListActivity", ArticleListActivity::class.java)
        waitShows(list, "投放有礼活动开启", "垃圾分类小知识", "四分类一看就懂", "塑料瓶的一生")
        // The featured strip holds exactly two items.
        assertEquals("featured (a horizontal strip)", 2, list.findViewById<RecyclerView>(R.id.rv_top).adapter?.itemCount)
        click(row(list.findViewById(R.id.rv_content), "塑料瓶的一生")!!)
        val d = next(ArticleDetailActivity::class.java)
        waitShows(d, "塑料瓶的一生", "世行回收", "2024-09-09 09:00:00")
        // The article body goes in through loadDataWithBaseURL, whose last data the shadow WebView
        // records.
        assertTrue(shadowOf(d.findViewById<WebView>(R.id.web_html)).lastLoadDataWithBaseURL.data.contains("塑料瓶经过清洗、破碎、造粒后再生利用。"))
        // logged out: the share button opens the login screen
        AppConfig.logout()
        click(d.findViewById<TopTitleView>(R.id.top_view).rightView)
        // Only the simple class name is compared, so the login activity's package does not matter.
        assertEquals("CodeLoginActivity", shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.'))

        login("13800090001")
        // The article id travels as the string extra "id"; the share URL later ends with the same
        // id.
        val d2 = route("/app/ArticleDetailActivity", ArticleDetailActivity::class.java) { withString("id", "4") }
        waitShows(d2, "塑料瓶的一生")
        // Gives the detail time to load before the share dialog reads its data.
        settle(500)
        val share = openShare(d2)
        assertEquals("$base/h5/article/4", share.mData.url)
        // Rotated with the dialog open, the screen comes back with the same share
        val rotating = Robolectric.buildActivity(ArticleDetailActivity::class.java, d2.intent).setup()
        waitShows(rotating.get(), "塑料瓶的一生")
        settle(500)
        openShare(rotating.get())
        // recreate destroys the activity and builds a new one; the restored ShareDialog must still
        // carry the same share URL.
        val rotated = rotating.recreate().get()
        settle(300)
        assertEquals("$base/h5/article/4", rotated.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single().mData.url)

        val video = "$base/static/v1.mp4"
        val v = route("/app/VideoPlayerActivity", VideoPlayerActivity::class.java) { withString("videoUrl", video) }
        val player = v.findViewById<DetailVideoPlayer>(R.id.player)
        // The player receives the URL passed in the videoUrl extra.
        assertEquals(video, player.url)
        settle(500)
        // After 500 ms of settling the player has started playing.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }

    /** The four categories, one category's items, search by words (and pinyin), the flow page. */
    @Test
    fun rubbishCategoriesSearchAndList() {
        val a = route("/app/RubbishCategoryActivity", RubbishCategoryActivity::class.java)
        waitShows(a, "可回收物", "有害垃圾", "易腐垃圾", "其他垃圾")
        // Tapping a category opens its list screen.
        click(row(a.findViewById(R.id.rv_category), "有害垃圾")!!)
        val list = next(CategoryListActivity::class.java)
        waitShows(list, "有害垃圾", "对人体健康或自然环境有害的废弃物", "电池", "过期药品", "有害垃圾箱")

        // The input on the category screen opens the search screen.
        click(a.findViewById(R.id.edt_input))
        val s = next(CategorySearchActivity::class.java)
        val input = s.findViewById<EditText>(R.id.edt_input)
        input.setText("瓶")
        waitShows(s, "塑料瓶", "可回收物", "塑料箱")
        // Pinyin input matches the same items as the characters.
        input.setText("dianchi")
        waitShows(s, "电池", "有害垃圾")
        input.setText("xyz")
        // Text with no match shows the empty-state label.
        waitShows(s, "暂无内容")

        val flow = route("/app/RubbishFlowActivity", RubbishFlowActivity::class.java)
        // isShown also requires every ancestor to be visible, not just the cover itself.
        assertTrue(flow.findViewById<View>(R.id.iv_cover).isShown)
    }

    /** The application centre lists the stand-in's applications, a tap opens its page; the help centre lists its rows. */
    @Test
    fun applicationCentreAndHelpCentre() {
        val a = route("/app/ApplicationCenterActivity", ApplicationCenterActivity::class.java)
        waitShows(a, "上门回收", "旧衣回收")
        click(row(a.findViewById(R.id.app_center_rv), "旧衣回收")!!)
        settle(300)
        val web = next(BaseWebActivity::class.java)
        // The application's row opens BaseWebActivity on that application's page, with its name as
        // the title.
        assertEquals("$base/h5/app/clothes", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("旧衣回收", web.findViewById<TopTitleView>(R.id.view_top).title.text.toString())

        val help = route("/app/HelpCenterActivity", HelpCenterActivity::class.java)
        // Waits for exactly nine help rows.
        waitUntil("help rows") { help.findViewById<RecyclerView>(R.id.rv_content).adapter?.itemCount == 9 }
    }

    /** Calls a bridge handler as the page's JS does (BridgeWebView.dispatch) and returns its answers. */
    private fun call(web: BridgeWebView, name: String, data: String = "{}"): MutableList<String> =
        mutableListOf<String>().also { answers -> web.dispatch(name, data) { answers.add(it) }; shadowOf(Looper.getMainLooper()).idle() }

    /** BaseWebActivity loads a stand-in page with the app's user agent; its bridge answers token, share flag, version, dials, closes. */
    @Test
    fun baseWebPageBridge() {
        login("13800090003")
        val page = "$base/h5/page/activity"
        val a = route("/app/BaseWebActivity", BaseWebActivity::class.java) { withString("url", page); withString("title", "投放有礼") }
        val web = a.findViewById<BridgeWebView>(R.id.webView)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        // The app's user agent ends with its appName suffix.
        assertTrue(web.settings.userAgentString.endsWith(";appName=甬城分类"))
        assertEquals("投放有礼", a.findViewById<TopTitleView>(R.id.view_top).title.text.toString())
        // The token handler answers with the token of the logged-in user.
        assertEquals(listOf(AppConfig.getToken()), call(web, "makeGetToken"))
        // After navigating to another origin, the same handler sends no answer at all, so the list
        // stays empty.
        web.loadUrl("https://elsewhere.example/page")
        assertEquals("a page of another origin gets no token", emptyList<String>(), call(web, "makeGetToken"))
        // The share flag comes from boardInfo, or "0" when there is none.
        assertEquals(listOf(AppConfig.boardInfo?.share ?: "0"), call(web, "makeGetShare"))
        assertEquals(listOf(a.packageManager.getPackageInfo(a.packageName, 0).versionCode.toString()), call(web, "makeGetVersion"))
        call(web, "makePhoneCall", """{"phone":"057487000000"}""")
        // The dial intent is recorded on the activity's shadow, not the application's.
        val dial = shadowOf(a).nextStartedActivity
        // makePhoneCall starts ACTION_DIAL with a tel: URI holding the phone number from the JSON
        // data.
        assertEquals(Intent.ACTION_DIAL to "tel:057487000000", dial.action to dial.data.toString())
        call(web, "makePopView")
        // makePopView finishes the activity.
        assertTrue(a.isFinishing)
        // A fresh WebViewActivity built from the same intent, so back is pressed with no page
        // history.
        val again = Robolectric.buildActivity(WebViewActivity::class.java, a.intent).setup().get()
        again.onBackPressed()
        assertTrue("Back on the first page closes it", again.isFinishing)

        // no title: the title bar is hidden
        val bare = route("/app/BaseWebActivity", BaseWebActivity::class.java) { withString("url", page) }
        // Without a title extra the title bar is GONE.
        assertEquals(View.GONE, bare.findViewById<View>(R.id.view_top).visibility)
    }

    /** The partner H5 host answers login (token), location (after the permission), scan, images, logout and close. */
    @Test
    fun partnerWebPageBridge() {
        login("13800090004")
        val page = "$base/h5/partner/index"
        // Built by hand to keep the controller, which is paused and resumed below.
        val c = run {
            while (shadowOf(app).nextStartedActivity != null) Unit
            ARouter.getInstance().build("/app/WebViewActivity").withString("url", page).navigation()
            Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        }
        val a = c.get()
        val web = a.findViewById<BridgeWebView>(R.id.webView)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        // The /login answer is JSON whose token field equals the stored token.
        assertEquals(AppConfig.getToken(), JSONObject(call(web, "/login").single()).getString("token"))
        web.loadUrl("https://elsewhere.example/page")
        assertEquals("a page of another origin gets no token", emptyList<String>(), call(web, "/login"))

        // location: refused without the permission; once granted, the next resume answers with the fix
        val loc = call(web, "/getLocation")
        assertEquals("无定位权限", JSONObject(loc.single()).getString("message"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Pausing and resuming after the grant makes the pending location request answer.
        c.pause().resume()
        waitUntil("location answer") { loc.size == 2 }
        assertEquals(30.25, JSONObject(loc[1]).getDouble("latitude"), 1e-6)
        // With the permission already granted, a fresh request answers at once with a single
        // reply.
        assertEquals(120.16, JSONObject(call(web, "/getLocation").single()).getDouble("longitude"), 1e-6)

        // scan: the scanner dialog opens; the code it reads goes back to the page
        val scan = call(web, "/scanCode", """{"onlyFromCamera":true}""")
        settle(300)
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<ScanGetDialog>().single()
        // Feeding the scanner a bitmap of a known code stands in for the camera; the decoded text
        // is sent to the page's callback.
        dialog.scanView!!.decodeQRCode(qr("DEV-0001"))
        assertEquals("DEV-0001", JSONObject(scan.single()).getString("result"))
        // Rotated with the scanner open, the page comes back and the scanner (its page's callback gone) closes
        val other = Robolectric.buildActivity(WebViewActivity::class.java, a.intent).setup()
        call(other.get().findViewById(R.id.webView), "/scanCode", """{"onlyFromCamera":true}""")
        settle(300)
        val rotated = other.recreate().get()
        settle(300)
        assertTrue(rotated.supportFragmentManager.fragments.none { it is ScanGetDialog })

        // images: the picked photos come back as base64 data URLs
        val photo = File.createTempFile("web", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker returns this path; it is reset to null afterwards so later picks do not get
        // it.
        PictureSelector.setResultPaths(listOf(photo.path))
        val images = call(web, "/chooseImage", """{"count":"1","sourceType":"album"}""")
        waitUntil("images") { images.isNotEmpty() }
        PictureSelector.setResultPaths(null)
        // The photo comes back as tempFilePaths[0].url, a JPEG data URL.
        assertEquals("data:image/jpeg;base64,AQID", JSONObject(images.single()).getJSONArray("tempFilePaths").getJSONObject(0).getString("url"))

        // logout clears the token and opens the login screen; close finishes the page
        assertTrue(JSONObject(call(web, "/logout").single()).getBoolean("success"))
        // Logout leaves the stored token empty.
        assertEquals("", AppConfig.getToken())
        assertEquals("CodeLoginActivity", shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.'))
        call(web, "makePopView")
        assertTrue(a.isFinishing)
        val again = Robolectric.buildActivity(WebViewActivity::class.java, a.intent).setup().get()
        again.onBackPressed()
        assertTrue("Back on the first page closes it", again.isFinishing)
    }

    /** The Alipay authorisation page hands back the auth_code of a callback whose state matches; back cancels. */
    @Test
    fun alipayWebPageReturnsAuthCode() {
        // A lambda, so two separate pages are opened with the same url and mState.
        val open = { route("/app/AlipayWebViewActivity", AlipayWebViewActivity::class.java) { withString("url", "$base/h5/alipay/auth"); withString("mState", "S9") } }
        val a = open()
        val web = a.findViewById<WebView>(R.id.webView)
        assertEquals("$base/h5/alipay/auth", shadowOf(web).lastLoadedUrl)
        // The WebViewClient the activity installed, recorded by the shadow.
        val client = shadowOf(web).webViewClient
        // A callback whose state differs from mState is not intercepted and leaves the page open.
        assertFalse(client.shouldOverrideUrlLoading(web, "$base/h5/dabashou/cb?auth_code=AC1&state=OTHER"))
        assertFalse(a.isFinishing)
        // A matching state is intercepted: the page sets RESULT_OK with the auth_code extra.
        assertTrue(client.shouldOverrideUrlLoading(web, "$base/h5/dabashou/cb?auth_code=AC1&state=S9"))
        assertEquals(Activity.RESULT_OK to "AC1", shadowOf(a).resultCode to shadowOf(a).resultIntent.getStringExtra("auth_code"))
        val b = open()
        b.onBackPressed()
        // Back sets RESULT_CANCELED with ERR_CODE USER_CANCEL.
        assertEquals(Activity.RESULT_CANCELED to "USER_CANCEL", shadowOf(b).resultCode to shadowOf(b).resultIntent.getStringExtra("ERR_CODE"))
    }

    /** A WeChat answer delivered as the SDK delivers it (MMessageActV2 to the app's entry activity). */
    private fun <T : Activity> fromWeChat(cls: Class<T>, resp: BaseResp): T {
        // Drains earlier starts so the intent read below is the one send produced.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The response is written into a Bundle with toBundle, as the SDK passes it, together with
        // the token key the SDK adds.
        val bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // send starts targetClassName in this app's package, carrying the bundle and the content
        // string.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; targetClassName = cls.name; this.bundle = bundle; content = "weixin://sendresp?appid=YOUR_WX_APP_ID" })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * A successful merchant-transfer response whose extMsg JSON carries the given result.
     */
    private fun withdrawResult(result: String) = WXOpenBusinessView.Resp().apply { errCode = 0; businessType = "requestMerchantTransfer"; extMsg = """{"result":"$result"}""" }

    /** The login code reaches the waiting screen (binds WeChat); withdraw results reach the withdrawal detail; an article is shared up to the SDK. */
    @Test
    fun weChatEntriesHandOnCodeAndWithdrawResult() {
        login("13800090005")
        val sec = route("/app/SecuritySettingActivity", SecuritySettingActivity::class.java)
        // Waits for the status that shows WeChat is not yet bound.
        waitUntil("account state") { sec.findViewById<TextView>(R.id.tv_status_wx).text == "绑定" }
        // A successful auth response with a code reaches the entry activity, which finishes
        // itself.
        val entry = fromWeChat(cn.velvolin.worldbankrecycle.customer.wxapi.WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "W90005" })
        assertTrue(entry.isFinishing)
        // The security screen, still open, updates to bound once the code has been handled.
        waitUntil("wechat bound") { sec.findViewById<TextView>(R.id.tv_status_wx).text == "已绑定" }
        // a refused authorisation posts nothing
        fromWeChat(cn.velvolin.worldbankrecycle.customer.wxapi.WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })

        val detail = route("/coin/ResourceCoinBudgeDetailActivity", ResourceCoinBudgeDetailActivity::class.java)
        // A cancel result sent to the entry activity of another package shows the failure dialog
        // on the detail screen.
        fromWeChat(com.welretec.recyclecustomer.wxapi.WXEntryActivity::class.java, withdrawResult("cancel"))
        waitShows(detail, "提现失败")
        // The dialog's confirm button is found through the decor view, then tapped.
        tap(detail.window.decorView.findViewById<View>(R.id.tv_sure))
        waitUntil("dismissed") { "提现失败" !in shown(detail) }
        // A success result sent to the pay entry activity shows its own dialog there; confirming
        // it makes the detail screen show the received notice.
        val pay = fromWeChat(WXPayEntryActivity::class.java, withdrawResult("success"))
        waitShows(pay, "提现成功")
        tap(pay.window.decorView.findViewById<View>(R.id.tv_sure))
        waitShows(detail, "确认收款成功")

        // share: the dialog builds the WeChat request (with the stand-in's thumbnail); no WeChat app takes it
        val d = route("/app/ArticleDetailActivity", ArticleDetailActivity::class.java) { withString("id", "3") }
        waitShows(d, "垃圾分类小知识")
        settle(500)
        val share = openShare(d)
        // The thumbnail loads asynchronously, so sharing waits for bmp.
        waitUntil("thumbnail") { share.bmp != null }
        click(row(share.requireView().findViewById(R.id.rv_content), "微信好友")!!)
        settle(300)
        // Choosing an option dismisses the dialog.
        assertTrue(share.isRemoving || !share.isAdded)
        // Passes as long as the latest toast is not the share-failed text.
        assertTrue(ShadowToast.getTextOfLatestToast()?.toString() != "分享失败")
    }

    /** Opening a push notification starts the app and the messages screen, which shows the message and marks it read. */
    @Test
    fun pushMessageOpensMessages() {
        val phone = "13800090006"
        login(phone)
        // The backend stores the message and returns its id, which the notification's extras
        // carry.
        val id = backend.sendMessage(phone, "提现到账", "您的提现已到账", "withdraw_notice", "")
        // Drains earlier starts so only the notification's starts are read below.
        while (shadowOf(app).nextStartedActivity != null) Unit
        JPushReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            notificationTitle = "提现到账"; notificationContent = "您的提现已到账"; notificationExtras = """{"msgId":"$id"}""" })
        // generateSequence reads starts until null, draining the queue.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // Compared as a set, so the order in which the two activities are started does not matter.
        assertEquals(setOf(MainActivity::class.java.name, MsgNotifyActivity::class.java.name), started.map { it.component!!.className }.toSet())
        val msgs = Robolectric.buildActivity(MsgNotifyActivity::class.java, started.first { it.component!!.className == MsgNotifyActivity::class.java.name }).setup().get()
        waitShows(msgs, "提现到账", "您的提现已到账")
        val rv = msgs.findViewById<CommonRecylerView>(R.id.rv_content)
        // Polls the adapter data until the message with that id is read.
        waitUntil("read") { rv.data?.filterIsInstance<CustomerMessageDTO>()?.any { it.id == id && it.isRead == true } == true }

        // extras without a msgId: only the app opens
        JPushReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = "{}" })
        // Without a msgId, only the main activity starts.
        assertEquals(listOf(MainActivity::class.java.name), generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList())
    }
}
