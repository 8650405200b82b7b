/*
 * Hosts the two-page main screen and the session work that runs beside it. init() puts the home
 * and mine fragments into the pager, wires the three bottom buttons and starts three independent
 * requests: tab icons, the service phone, and a token refresh when logged in. selectTab() is the
 * only place that moves the pager and repaints the labels and icons, so clicks, the
 * MAIN_PAGE_CHANGE event and a return from login all go through it. The websocket runs from
 * onStart to onDestroy and is started again each time onResume has reloaded the profile.
 */
package cn.velvolin.worldbankrecycle.customer

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.bean.MainNaviBean
import cn.velvolin.worldbankrecycle.customer.bean.PhoneBean
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityMainBinding
import cn.velvolin.worldbankrecycle.customer.service.HomeModule
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.ui.MainFragment
import cn.velvolin.worldbankrecycle.customer.ui.MineFragment
import cn.velvolin.worldbankrecycle.customer.websocket.WebSocketManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.ViewPagerFragmentAdapter

/**
 * The tab host: home (MainFragment), scan (opens the scanner, or the login screen when logged
 * out) and mine (MineFragment). The fragments share HomeViewModel through this activity. It also
 * keeps the websocket (delivery results) running while it lives, and loads the tab icons of
 * HomeTabbarIconService/current.
 */
@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity() {

    /**
     * Set in onCreate before init() runs. Every method below reads it, so calling any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * One manager for the activity's whole life. It is started from onStart and again after each
     * profile reload in onResume, and it is closed only in onDestroy.
     */
    private val webSocketManager = WebSocketManager()

    /**
     * Null until getMainNaviInfo answers with a body. While it is null, setNaviIcons does nothing
     * and the tabs keep the icons from the layout.
     */
    private var naviInfo: MainNaviBean? = null

    /**
     * Always TAB_HOME or TAB_MINE, because selectTab clamps every other index. It serves both as
     * the pager position and as the key for which icon set is shown.
     */
    private var currentTab = TAB_HOME

    override var isSetEventbus = true

    override fun initLayout(): Int {
        // The content view comes from the binding in onCreate.
        return 0
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init() runs only after the binding exists and is the content view, because it reaches
        // every tab view through binding.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // The scan button is not a page, so the pager holds only two fragments and their positions
        // 0 and 1 match TAB_HOME and TAB_MINE.
        val fragments: MutableList<Fragment> = mutableListOf(MainFragment(), MineFragment())
        binding.homeViewPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count keeps both fragments alive while the other tab is shown,
        // so switching tabs does not recreate them.
        binding.homeViewPager.offscreenPageLimit = fragments.size

        binding.clHome.setOnClickListener { selectTab(TAB_HOME) }
        binding.clMine.setOnClickListener { selectTab(TAB_MINE) }
        binding.clScan.setOnClickListener { toScan() }
        // Runs before getNaviInfo has answered, so naviInfo is still null here and only the
        // selected states and label colours change. Remote icons are painted when the reply
        // arrives.
        selectTab(TAB_HOME)

        getNaviInfo()
        getServicePhone()
        // Skipped when logged out. refreshToken also returns early by itself when no refresh token
        // is stored.
        if (AppConfig.isLogin()) refreshToken()
    }

    override fun onStart() {
        super.onStart()
        // Connects (or reconnects) only while logged in.
        webSocketManager.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The profile (AppConfig.userInfo: id, phone, real name) the other screens read; its id
        // names the websocket.
        if (AppConfig.isLogin()) HomeModule(this).getUserInfo(object : ApiResultObserver<UserInfo>(this) {
            override fun onSuccess(apiResult: UserInfo?) {
                if (apiResult != null) AppConfig.setUserInfo(apiResult)
                // Called even when the reply body is null; in that case the stored profile is left
                // as it was.
                webSocketManager.onStart()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Coming back from a login always lands on the home tab.
        if (intent.getBooleanExtra("main_from_login", false)) {
            selectTab(TAB_HOME)
        }
    }

    override fun onDestroy() {
        // Closed before super.onDestroy(). This is the only place the connection is shut.
        webSocketManager.closeConnect()
        super.onDestroy()
    }

    /**
     * A MAIN_PAGE_CHANGE event carrying the tab index ("0" home, "1" mine) in msg switches tabs.
     */
    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        if (event?.msgType == "MAIN_PAGE_CHANGE") {
            // msg is parsed as a number and then clamped by selectTab: "1" opens mine, while "0",
            // "7", "abc" or a null msg all open home.
            selectTab(event.msg?.toIntOrNull() ?: TAB_HOME)
        }
    }

    private fun toScan() {
        // Both destinations receive is_scan_open = true. Only the route depends on the login state
        // at the moment of the click.
        ARouter.getInstance()
            .build(if (AppConfig.isLogin()) "/app/ScanOpenActivity" else "/app/ELoginActivity")
            .withBoolean("is_scan_open", true)
            .navigation()
    }

    private fun selectTab(index: Int) {
        // Clamps the index: 1 stays 1, and anything else (0, -1, 2) becomes TAB_HOME, so the pager
        // never gets a position outside its two pages.
        currentTab = if (index == TAB_MINE) TAB_MINE else TAB_HOME
        // false switches pages without the scrolling animation.
        binding.homeViewPager.setCurrentItem(currentTab, false)
        val homeSelected = currentTab == TAB_HOME
        binding.ivHome.isSelected = homeSelected
        binding.tvHome.isSelected = homeSelected
        binding.ivMine.isSelected = !homeSelected
        binding.tvMine.isSelected = !homeSelected
        // Text colours are set explicitly on every selection, on top of the isSelected flags.
        binding.tvHome.setTextColor(if (homeSelected) COLOR_SELECTED else COLOR_NORMAL)
        binding.tvMine.setTextColor(if (homeSelected) COLOR_NORMAL else COLOR_SELECTED)
        setNaviIcons()
    }

    /**
     * Remote tab icons replace the built-in ones only when the backend sends them.
     */
    private fun setNaviIcons() {
        val info = naviInfo ?: return
        val homeSelected = currentTab == TAB_HOME
        // Exactly one tab is selected, so home and mine always load opposite states. On TAB_HOME
        // this loads homeSelected and mineUnselected; on TAB_MINE it loads homeUnselected and
        // mineSelected. The scan icon has a single state.
        loadIcon(if (homeSelected) info.homeSelected else info.homeUnselected, binding.ivHome)
        loadIcon(if (homeSelected) info.mineUnselected else info.mineSelected, binding.ivMine)
        loadIcon(info.scanIcon, binding.ivScan)
    }

    private fun loadIcon(url: String?, view: ImageView) {
        // A missing or empty URL leaves the ImageView unchanged, so each remote icon is optional
        // on its own.
        if (url.isNullOrEmpty()) return
        Glide.with(this).load(url).into(view)
    }

    private fun getNaviInfo() {
        HomeModule(this).getMainNaviInfo(object : ApiResultObserver<MainNaviBean>(this) {
            override fun onSuccess(apiResult: MainNaviBean?) {
                // A null body clears naviInfo. setNaviIcons then returns at once and the icons
                // currently shown stay.
                naviInfo = apiResult
                setNaviIcons()
            }

            // Errors are ignored, and the tabs keep their current icons.
            override fun onError(e: ApiException?) {
            }
        })
    }

    /**
     * The service hotline, kept in AppConfig.getServicePhone() for the dialogs that show it.
     */
    private fun getServicePhone() {
        MineMode(this).getPhone(object : ApiResultObserver<ArrayList<PhoneBean>>(this) {
            override fun onSuccess(apiResult: ArrayList<PhoneBean>?) {
                // Only the first entry counts. A null reply, an empty list or an empty value
                // leaves the previously stored phone in place.
                val phone = apiResult?.firstOrNull()?.value
                if (!phone.isNullOrEmpty()) AppConfig.setServicePhone(phone)
            }

            override fun onError(e: ApiException?) {
            }
        })
    }

    /**
     * Renews the stored token with the refresh token at start-up; a failure keeps the old one
     * (a 401 later sends the user to the login screen).
     */
    private fun refreshToken() {
        // getLoginInfo() may itself be null; in that case, as with an empty refresh token, no
        // request is made.
        if (AppConfig.getLoginInfo()?.refresh_token.isNullOrEmpty()) return
        MineMode(this).refreshToken(object : ApiResultObserver<LoginBean>(this) {
            override fun onSuccess(apiResult: LoginBean?) {
                // A 401 that logged the user out meanwhile stands: the reply logs no one back in.
                if (apiResult != null && !apiResult.access_token.isNullOrEmpty() && AppConfig.isLogin()) {
                    // The full login info, including its refresh token, and the access token are
                    // both stored from the same reply.
                    AppConfig.setLoginInfo(apiResult)
                    AppConfig.setToken(apiResult.access_token)
                }
            }

            override fun onError(e: ApiException?) {
            }
        })
    }

    companion object {
        private const val TAB_HOME = 0
        private const val TAB_MINE = 1
        /**
         * Parsed once. selectTab gives COLOR_SELECTED to the selected label and COLOR_NORMAL to
         * the other.
         */
        private val COLOR_SELECTED = Color.parseColor("#2788FF")
        private val COLOR_NORMAL = Color.parseColor("#999999")
    }
}
