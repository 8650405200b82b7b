/*
 * Drives the home tab host under Robolectric against the backend started by AppScreens. Each test
 * first sets the account through the app's own modules: logout or login, and sometimes a
 * withdrawal, a delivery or a location grant. It then runs the splash so the tab host reads that
 * state when it is created. Checks poll the main looper until the screen shows backend data. They
 * tap real views through AppScreens.tap, then read the next started intent, the latest dialog or
 * the latest toast. Started intents leave the shadow application's queue as they are read, so each
 * test reads them right after the tap that caused them.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.MainActivity
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.SplashActivity
import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule
import cn.velvolin.worldbankrecycle.customer.service.ScanModule
import cn.velvolin.worldbankrecycle.customer.ui.search.map.NearbyMachineActivity
import cn.velvolin.worldbankrecycle.customer.ui.search.map.NearbyMachineListFragment
import cn.velvolin.worldbankrecycle.customer.ui.search.map.NearbyMachineMapFragment
import cn.velvolin.worldbankrecycle.customer.widgets.HouseholdSelectDialog
import com.opensource.svgaplayer.SVGADrawable
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.TopTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeJobsTest : AppScreens() {
    /**
     * A getter, so each read asks ApplicationProvider for the current test's application instead
     * of keeping one from construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Builds the activity the app started last (ARouter / startActivity). */
    private fun <T : Activity> openNext(cls: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so a later call sees the
        // next one. A null intent makes assertEquals fail with a null class name.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Also consumes the queued intent. Returns null when nothing is queued.
     */
    private fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The launcher screen, then what it starts 500 ms later: the tab host. */
    private fun start(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs 800 ms of main-looper time, enough for the splash's delayed start of the tab host.
        // The intent it queued is then read from the splash's own shadow.
        settle(800)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue("the splash closes behind the tab host", splash.isFinishing)
        // The tab host is built from that exact intent, so any extras the splash set reach it. The
        // controller is returned so tests can pause, resume or recreate it.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    /**
     * Tests grant both permissions before start(), so the tab host sees them when it is created.
     */
    private fun allowLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /** Waits until [root] shows all [shown] texts (the failure names what it shows instead). */
    private fun waitShows(root: View, vararg shown: String) {
        // texts() is read again on every poll. On timeout the generic AssertionError is replaced
        // with one listing the wanted texts and the texts shown at failure time.
        try { waitUntil("texts") { texts(root).containsAll(shown.toList()) } } catch (e: AssertionError) { throw AssertionError("wanted ${shown.toList()}, shows ${texts(root)}") }
    }

    /**
     * Compares only the latest toast, by exact text.
     */
    private fun toast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * first() throws if the tab host has not yet added its home fragment.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()

    /** The account card of the household page (page 0 of the home account pager). */
    private fun houseCard(main: MainActivity) = home(main).childFragmentManager.fragments.filterIsInstance<MainHouseSubFragment>()
        .first { it.listener != null && it.isAdded }

    /** A backend call through the app's own service module (setup that other screens' jobs do). */
    private inline fun <reified T> call(what: String, run: (ApiResultObserver<T>) -> Unit): T? {
        // Only onSuccess sets done, so the wait ends only on a success. A success carrying null
        // returns null, and anything else ends in waitUntil's timeout failure.
        var done = false
        var value: T? = null
        run(object : ApiResultObserver<T>(null) {
            override fun onSuccess(apiResult: T?) { value = apiResult; done = true }
        })
        waitUntil(what) { done }
        return value
    }

    private fun rvItem(root: View, id: Int, pos: Int): View {
        val rv = root.findViewById<RecyclerView>(id)
        // scrollToPosition only requests a layout.
        rv.scrollToPosition(pos)
        // Each poll settles 100 ms so the layout pass runs and binds the row. The holder is looked
        // up again after the wait, which is why the !! holds.
        waitUntil("row $pos") { settle(100); rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The splash opens the tab host; home and mine tabs, logged out and logged in; tab icons from the backend. */
    @Test
    fun startShowsHomeAndMineTabs() {
        // Starting logged out makes the home show the login prompt and the mine tab the
        // login/register entry.
        AppConfig.logout()
        val main = start().get()
        val decor = main.window.decorView
        val pager = main.findViewById<ViewPager>(R.id.home_view_pager)
        // Reads the whole decor view, so text on any pager page counts.
        waitUntil("home buttons") { texts(decor).containsAll(listOf("回收价格", "投放指南", "登录 查看更多信息")) }
        assertEquals(0, pager.currentItem)
        // The scan icon's drawable stays null until the backend's tab icons arrive.
        waitUntil("tab icons") { main.findViewById<ImageView>(R.id.iv_scan).drawable != null }
        tap(main.findViewById<View>(R.id.cl_mine))
        assertEquals(1, pager.currentItem)
        assertTrue(texts(decor).contains("登录/注册"))
        tap(main.findViewById<View>(R.id.cl_scan))
        // While logged out, scan starts the code login screen instead of scanning.
        assertEquals("cn.velvolin.worldbankrecycle.customer.ui.login.CodeLoginActivity", nextStarted())
        tap(main.findViewById<View>(R.id.cl_home))
        assertEquals(0, pager.currentItem)

        // login only writes AppConfig. A fresh start() builds a tab host that reads the logged-in
        // state: the number masked on the home, in full on the mine tab.
        login("13800020001")
        allowLocation()
        val main2 = start().get()
        waitShows(main2.window.decorView, "138****0001")
        tap(main2.findViewById<View>(R.id.cl_mine))
        waitShows(main2.window.decorView, "13800020001")
        assertTrue(!texts(main2.window.decorView).contains("登录 查看更多信息"))
    }

    /** The home shows the stand-in's banners, popup banner, buttons, notice, board, household and nearby pagers; closing the popup shows the withdraw hint, confirm confirms it; a button and a banner open their screens. */
    @Test
    fun homeShowsBackendDataAndWithdrawHint() {
        allowLocation()
        login("13800020002")
        // Zeroing this key makes the home treat the popup banner as never shown, so its pager gets
        // one page.
        MMKV.defaultMMKV().putLong("bannerDay1", 0L) // the popup banner was never shown on this phone
        // The 2.00 withdrawal is placed before the tab host exists, so closing the popup later
        // shows its hint as "2.0元".
        assertEquals(true, call<Boolean>("withdraw") { ResourceCoinModule(app).withdraw("2.00", 1, null, it) })
        val main = start().get()
        val decor = main.window.decorView
        waitUntil("popup banner") { main.findViewById<ViewPager>(R.id.bannerViewPager).adapter?.count == 1 }
        waitShows(decor, "投放可回收物即可获得资源币", "回收价格", "投放看板", "宁波市海曙区南湖花园2幢1单元201", "6.50", "138****0002")
        waitUntil("nearby machines") { main.findViewById<ViewPager>(R.id.vp_nearby).adapter?.count == 4 }
        // The machine the home stored in AppConfig must also have its name on screen.
        assertTrue(texts(decor).contains(AppConfig.getMainNearbyMachine()!!.chestName))
        assertTrue(AppConfig.getBoardInfo()!!.noticeUrl!!.endsWith("/h5/board"))
        waitUntil("center banner") { main.findViewById<View>(R.id.cl_center_banner).visibility == View.VISIBLE }

        // Lets layout finish before rvItem. Row 0 is expected to start the price guide with
        // indexPos 1. Row 3 is expected to start a web screen with the board URL and title.
        settle(600)
        tap(rvItem(decor, R.id.rv_content_btn, 0))
        val price = shadowOf(app).nextStartedActivity
        assertEquals("cn.velvolin.worldbankrecycle.customer.ui.content.PriceGuideActivity", price.component?.className)
        assertEquals(1, price.getIntExtra("indexPos", -1))
        settle(600)
        tap(rvItem(decor, R.id.rv_content_btn, 3))
        val board = shadowOf(app).nextStartedActivity
        assertTrue(board.getStringExtra("url")!!.endsWith("/h5/board"))
        assertEquals("投放看板", board.getStringExtra("title"))
        val banner = main.findViewById<Banner<*, *>>(R.id.vp_banner)
        assertEquals(2, banner.realCount)
        settle(600)
        // The banner's ViewPager2 keeps its pages in its first child, cast here to RecyclerView.
        // The holder at currentItem is the page shown now.
        val page = banner.viewPager2.getChildAt(0) as RecyclerView
        waitUntil("banner page") { settle(100); page.findViewHolderForAdapterPosition(banner.viewPager2.currentItem) != null }
        tap(page.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView)
        val web = shadowOf(app).nextStartedActivity
        assertEquals("cn.velvolin.worldbankrecycle.customer.ui.BaseWebActivity", web.component?.className)
        assertTrue(web.getStringExtra("url")!!.contains("/h5/banner"))

        // Closing the popup banner is what brings up the withdraw hint dialog.
        tap(main.findViewById<View>(R.id.tv_banner_close))
        waitUntil("withdraw hint") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_coin)?.text == "2.0元" }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        // Each poll makes a fresh getWithdrawHistory call, a wait nested inside this one. The loop
        // ends once no hint records are left after confirming.
        waitUntil("confirmed") {
            call<com.torbebex.common.mode.PageList<cn.velvolin.worldbankrecycle.customer.bean.WithdrawHintBean>>("hints") {
                ResourceCoinModule(app).getWithdrawHistory(it)
            }?.records.isNullOrEmpty()
        }
    }

    /** Red packet: a delivery earns one; the strip shows it, the dialog opens it (the amount plays), the strip empties; opening it again is refused. */
    @Test
    fun redPacketOpens() {
        allowLocation()
        login("13800020004")
        // A door is opened, then closed with the host id and device number from the open answer.
        // This delivery earns one packet before start(), so the strip shows it.
        val open = call<ScanOpenBean>("door") { ScanModule(app).scanOpen("H1001-2", it) }!!
        call<Boolean>("close") { OrderMode(app).closeChestDevice(mapOf("id" to open.hostId, "deviceNo" to open.deviceNo, "commandType" to "1003"), it) }
        val ctl = start()
        val main = ctl.get()
        val strip = main.findViewById<RecyclerView>(R.id.rv_red_pocket)
        waitUntil("red packet strip") { strip.visibility == View.VISIBLE && strip.adapter?.itemCount == 1 }
        // The packet is kept before opening, so the same one can be opened again later.
        val packet = AppConfig.getRedPocketInfo()!!.first()
        tap(rvItem(main.window.decorView, R.id.rv_red_pocket, 0).findViewById<View>(R.id.root))
        settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        val svga = dialog.findViewById<ImageView>(R.id.view_svga)
        // The first tap plays the amount: 0.88 is written into the SVGA drawable's dynamic text
        // under img_273. The second tap closes the dialog.
        tap(svga)
        waitUntil("amount played") { (svga.drawable as? SVGADrawable)?.dynamicItem?.dynamicText?.get("img_273") == "0.88" }
        settle(300)
        tap(svga)
        assertTrue(!dialog.isShowing)
        // The strip is expected to hide only after the tab host pauses and resumes.
        ctl.pause().resume()
        waitUntil("strip empty") { strip.visibility == View.GONE }

        val home = home(main)
        // The strip no longer offers the packet, so openRedPocket is called directly with the
        // opened one. Tapping the animation then brings the backend's refusal toast.
        home.openRedPocket(packet)
        settle(300)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.view_svga))
        toast("红包不存在或已领取")
    }

    /** The household card's switch opens the household picker; picking the other one makes it the main household and the home shows it. */
    @Test
    fun switchMainHousehold() {
        allowLocation()
        login("13800020003")
        val screen = start()
        val main = screen.get()
        val decor = main.window.decorView
        waitUntil("household card") { texts(decor).contains("宁波市海曙区南湖花园3幢1单元301") }
        tap(houseCard(main).view!!.findViewById<View>(R.id.tv_status))
        settle(300)
        // The picker is a dialog fragment in the home fragment's child manager. Row 1 of its list
        // is the household that is not yet the main one.
        val dialog = home(main).childFragmentManager.fragments.filterIsInstance<HouseholdSelectDialog>().first()
        val rows = dialog.requireView()
        waitUntil("both households") { texts(rows).containsAll(listOf("宁波市海曙区南湖花园3幢1单元301", "宁波市海曙区南湖花园4幢2单元402")) }
        tap(rvItem(rows, R.id.rv_content, 1).findViewById<View>(R.id.root))
        tap(rows.findViewById<View>(R.id.btn_sure))
        toast("更改成功")
        // Both the card fragment's info and the visible text must change, so the check covers the
        // data and the redraw.
        waitUntil("home shows the new main household") {
            houseCard(main).info.name == "宁波市海曙区南湖花园4幢2单元402" && texts(decor).contains("宁波市海曙区南湖花园4幢2单元402")
        }

        // Rotated with the dialog open: the household page comes back, the dialog (its listener gone) closes
        tap(houseCard(main).view!!.findViewById<View>(R.id.tv_status))
        settle(300)
        // recreate destroys and rebuilds the activity as a rotation does. The rebuilt home must
        // not keep the picker and must still have a default household page.
        val again = screen.recreate().get()
        waitUntil("household page after rotation") { texts(again.window.decorView).contains("宁波市海曙区南湖花园4幢2单元402") }
        settle(300)
        assertTrue(home(again).childFragmentManager.fragments.none { it is HouseholdSelectDialog })
        assertTrue(home(again).childFragmentManager.fragments.filterIsInstance<MainHouseSubFragment>().any { it.isDefault })
    }

    /** From the home map button: markers for the machines near the location, a marker tap shows the machine panel; the list pages the machines, a row tap shows it on the map. */
    @Test
    fun nearbyMachinesMapAndList() {
        allowLocation()
        login("13800020001")
        val main = start().get()
        // The map button is tapped only after the home has stored its main machine, whose panel
        // the map is expected to show first.
        waitUntil("nearby machines") { AppConfig.getMainNearbyMachine() != null }
        tap(main.findViewById<View>(R.id.btn_map))
        // The consumed intent must name NearbyMachineActivity. Setup builds it, so its map
        // fragment exists.
        val nearby = openNext(NearbyMachineActivity::class.java)
        val map = nearby.supportFragmentManager.fragments.filterIsInstance<NearbyMachineMapFragment>().first()
        val panel = map.requireView()
        waitUntil("markers and panel of the home's machine: ${AppConfig.getMainNearbyMachine()?.chestName}") {
            map.aMap!!.mapScreenMarkers.size == 4 && panel.findViewById<TextView>(R.id.tv_name).text == AppConfig.getMainNearbyMachine()!!.chestName
        }
        // mapMarkers maps each marker to its machine. The marker is found by the machine's name
        // and its click handler is called directly.
        val marker = map.mapMarkers.entries.first { it.value.chestName == "天一广场回收站" }.key
        map.onMarkerClick(marker)
        waitUntil("machine panel") { panel.findViewById<TextView>(R.id.tv_name).text == "天一广场回收站" }
        assertEquals("服务时间：07:00-21:00", panel.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("宁波市海曙区天一广场东门", panel.findViewById<TextView>(R.id.tv_address).text.toString())
        // This machine is expected to list three accepted categories and to show its bottom bar.
        assertEquals(3, panel.findViewById<RecyclerView>(R.id.rv_able_category).adapter?.itemCount)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.rl_bottom).visibility)

        // The title's right view switches to the list; the wait ends when the list fragment is
        // visible.
        tap(nearby.findViewById<TopTitleView>(R.id.top_view).rightView)
        waitUntil("list shown") { nearby.supportFragmentManager.fragments.any { it is NearbyMachineListFragment && it.isVisible } }
        val list = nearby.supportFragmentManager.fragments.filterIsInstance<NearbyMachineListFragment>().first()
        waitUntil("machine list") { list.requireView().findViewById<RecyclerView>(R.id.rv_content).adapter?.itemCount == 4 }
        settle(600)
        assertTrue(texts(list.requireView()).contains("温馨提示：金属已满仓"))
        // Row 3 is the last of four. Tapping it stores it in AppConfig.selectMachine, and the map
        // must become visible with that machine's name.
        tap(rvItem(list.requireView(), R.id.rv_content, 3))
        val picked = AppConfig.selectMachine!!
        waitUntil("picked machine on the map") { map.isVisible && panel.findViewById<TextView>(R.id.tv_name).text == picked.chestName }
    }

    /** Home checks: the map button needs login, then location permission; a logged-out home shows no account. */
    @Test
    fun homeMapButtonNeedsLoginAndLocation() {
        // Logged out and with no permission granted in this test: the map button asks for login,
        // and the account pager is hidden.
        AppConfig.logout()
        val main = start().get()
        tap(main.findViewById<View>(R.id.btn_map))
        assertEquals("cn.velvolin.worldbankrecycle.customer.ui.login.CodeLoginActivity", nextStarted())
        assertEquals(View.GONE, main.findViewById<View>(R.id.vp_account).visibility)
        // Logging in without rebuilding the tab host is enough to pass the login check. The
        // missing location permission then gives a toast instead of the map.
        login("13800020001")
        tap(main.findViewById<View>(R.id.btn_map))
        toast("查看附近的回收机需要打开定位权限，请打开权限")
    }
}
