/*
 * Builds the home screen of the customer app and loads every section of it again on each resume.
 * getAllData starts all loads in parallel: view-model requests whose LiveData observers,
 * registered once in init, redraw banners, buttons, notices and nearby machines, plus direct
 * module calls whose callbacks fill the household pager, red-pocket list and centre banner. Fields
 * shared across callbacks join results that arrive in any order: updateHouseInfo waits for both
 * householdInfo and myMsgVO, and checkWithdrawCount gates the withdraw-hint query until both the
 * popup-banner path and the house-audit path have reported. A granted location permission starts a
 * one-shot AMap fix, which feeds the nearby-machine request and the location stored in AppConfig.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.MainApplication
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.BannerBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseholdBean
import cn.velvolin.worldbankrecycle.customer.bean.MainHouseBean
import cn.velvolin.worldbankrecycle.customer.bean.PopupBannerBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.bean.WXCoinBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawHintBean
import cn.velvolin.worldbankrecycle.customer.bean.home.BoardInfoBean
import cn.velvolin.worldbankrecycle.customer.bean.home.MainBtnBean
import cn.velvolin.worldbankrecycle.customer.bean.home.MainRecycleBean
import cn.velvolin.worldbankrecycle.customer.bean.home.NoticeBean
import cn.velvolin.worldbankrecycle.customer.bean.home.RedPocketBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentNewHomeBinding
import cn.velvolin.worldbankrecycle.customer.service.HomeModule
import cn.velvolin.worldbankrecycle.customer.service.HouseModule
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule
import cn.velvolin.worldbankrecycle.customer.viewmodel.HomeViewModel
import cn.velvolin.worldbankrecycle.customer.widgets.BannerDialogSubFragment
import cn.velvolin.worldbankrecycle.customer.widgets.HouseholdSelectDialog
import cn.velvolin.worldbankrecycle.customer.widgets.RedPocketDialog
import cn.velvolin.worldbankrecycle.customer.widgets.WithdrawConfirmListener
import cn.velvolin.worldbankrecycle.customer.widgets.WithdrawHintDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.alibabacloud.rum.AlibabaCloudRum
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.ServiceSettings
import com.solriren.thridlogin.ThridUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiHost
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList
import com.torbebex.common.utils.AppUtil
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.ViewPagerFragmentAdapter
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import com.tencent.mmkv.MMKV
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_new_home.*

import pub.devrel.easypermissions.EasyPermissions

class MainFragment : BaseFragment() {

    /**
     * Inflated in onCreateView and used for the views that are reached through the binding; other
     * views are reached through the synthetic imports.
     */
    private lateinit var binding: FragmentNewHomeBinding
    /**
     * Rebuilt by each updateNearbyInfo call, which builds one page per machine.
     */
    private var nearbyAdapter: ViewPagerFragmentAdapter? = null
    /**
     * Rebuilt by each updateHouseInfo call.
     */
    private var houseAdapter: ViewPagerFragmentAdapter? = null
    /**
     * Shared with the host activity, so its LiveData outlives this fragment's view and replays the
     * last value to observers registered again in init.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Account summary from getUserMsg; together with householdInfo it is one of the two inputs
     * updateHouseInfo needs before it draws.
     */
    private var myMsgVO: MyMsgVO? = null
    /**
     * Last page the user picked in vp_account, restored when updateHouseInfo rebuilds the pager
     * after a refresh.
     */
    private var housePageIndex = 0

    /**
     * Household list from getHouseholdInfo; updateHouseInfo turns its first bound household into
     * the first account page.
     */
    private var householdInfo: HouseholdBean? = null

    /**
     * Coordinates of the latest one-shot fix, written by setLocation.
     */
    private var onceLocLatLng: LatLng? = null

    /**
     * Counts finished prerequisites for the withdraw hint; the popup-banner path and
     * checkHouseAudit each add one, and checkWithdrawHint only queries on the call that brings it
     * to exactly 2.
     */
    var checkWithdrawCount = 0

    /**
     * Result of the last open-flag query in getRedPocket; false until a query returns true.
     */
    var isRedPocketOpen = false

    /**
     * Built with the application context rather than the fragment, so it can be created as a field
     * before the fragment is attached.
     */
    private val homeModule = HomeModule(BaseApplication.getContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the generated binding rather than from initLayout, which returns 0.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNewHomeBinding.inflate(inflater)
        return binding.root
    }

    // 主线程 Handler，用于回到主线程处理定位结果
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Listeners and observers are wired here, once per view; data loading itself is left to
     * onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Each return to the screen repeats the one-time permission check and reloads every section
     * through getAllData.
     */
    override fun onResume() {
        super.onResume()
        checkFirstTimePermission()
        getAllData()
    }

    /**
     * Shows the location-consent dialog at most once per install: the MMKV flag is written before
     * the dialog appears, so the call from init and the call from onResume on the same first open
     * do not both show it. The dialog is skipped when the user is logged out or already holds both
     * location permissions.
     */
    fun checkFirstTimePermission() {
        if (MMKV.defaultMMKV()
                .getBoolean("permissionIsShow", false) == false && AppConfig.isLogin()
            && !EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            MMKV.defaultMMKV().putBoolean("permissionIsShow", true)
            DialogControl(requireContext(), object : DialogBtnListener {

                override fun onSureBtn(data: Any?) {
                    // The request is made through the activity, so its result is delivered to the
                    // activity's onRequestPermissionsResult.
                    EasyPermissions.requestPermissions(
                        requireActivity(),
                        "使用该功能需要打开定位权限，是否确认打开",
                        LOCATION_PERMISSION_REQUEST,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }

                override fun onCancelBtn(data: Any?) {

                }
            }).commonCenter("查看附近的回收机需要打开定位权限，是否同意", "同意", "拒绝", false)
        }
    }

    /**
     * Called once per view from onViewCreated; it sets click handlers, sets up the button grid,
     * and registers the LiveData observers that draw the view-model results.
     */
    private fun init() {
        checkFirstTimePermission()

        refresh_layout.setOnRefreshListener {
            // The spinner is hidden at once rather than after loading, because loads finish
            // independently through many callbacks and none of them reports completion.
            refresh_layout.isRefreshing = false
            getAllData()
        }

        btn_map.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
            } else {
                toNearbyMachine()
            }
        }

        // Four-column grid of shortcut buttons; rows come from btnInfoData through updateBtnUI,
        // and a tap goes through the MainBtnBean form of onJumpEvent, which applies the login
        // check.
        this.rv_content_btn.initUI(1, object : CommonRecylerView.Convert(
            R.layout.item_main_btn,
            GridLayoutManager::class.java,
            4
        ) {

            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                bean as MainBtnBean?
                val imageView = holder?.getView<ImageView>(R.id.iv_button)
                val tvName = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                UIHelper.getInstance().setImg(bean?.iconUrl ?: "", imageView)
                tvName?.text = bean?.iconName ?: ""
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                bean as MainBtnBean?
                bean?.apply {
                    onJumpEvent(this)
                }
            }

        })

        // The span covers character offsets 2 to 5; the end index 6 is exclusive, so four
        // characters of the prompt are coloured blue.
        val sp =
            SpannableString("授权定位信息，获取附近智能箱信息")
        sp.setSpan(
            ForegroundColorSpan(Color.BLUE),
            2,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_no_location.text = sp
        tv_no_location.setOnClickListener {
            // Once the coarse-location permission is permanently denied, the system will no longer
            // show its dialog, so only a toast pointing to settings is shown.
            if (EasyPermissions.somePermissionPermanentlyDenied(
                    requireActivity(), listOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            ) {
                ToastUtils.showShort("您已拒绝打开定位权限，请前往设置页面打开权限")
            } else {
                DialogControl(requireContext(), object : DialogBtnListener {

                    override fun onSureBtn(data: Any?) {
                        // This prompt uses request code 1003, which onRequestPermissionsResult
                        // does not act on; location then starts on the next getAllData run,
                        // through checkLocationPermission.
                        EasyPermissions.requestPermissions(
                            this@MainFragment,
                            "需开启定位服务，以便准确获取用户位置，并显示您附近的投放点，是否同意",
                            1003,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    }

                    override fun onCancelBtn(data: Any?) {

                    }
                }).commonCenter(
                    "需开启定位服务，以便准确获取用户位置，并显示您附近的投放点，是否同意",
                    "同意",
                    "拒绝",
                    false
                )
            }

        }

        val sp1 =
            SpannableString("登录 查看更多信息")
        // Colours the first two characters, offsets 0 and 1, which form the login word.
        sp1.setSpan(
            ForegroundColorSpan(Color.BLUE),
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_account_no_login.text = sp1
        tv_account_no_login.setOnClickListener {
            ARouter.getInstance().build("/app/ELoginActivity").navigation()
        }

        this.iv_recycle.setOnClickListener {
            ARouter.getInstance().build("/app/PriceGuideActivity").withInt(
                "indexPos", 1
            ).navigation()
        }

        btn_error.setOnClickListener {
            getAllData()
        }

        // Binding both banners to the view lifecycle lets their auto-loop pause and resume with
        // the view.
        binding.vpBanner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.vpCenterBanner.addBannerLifecycleObserver(viewLifecycleOwner)
        // Banner data arriving is taken as proof that the network works again, so the content is
        // shown and the error page is hidden.
        viewModel.bannerData.observe(viewLifecycleOwner) {
            refresh_layout.visibility = View.VISIBLE
            cl_error.visibility = View.GONE
            refreshBanners(it)
        }
        viewModel.popupBannerData.observe(viewLifecycleOwner) {
            refreshPopupBanners(it)
        }
        viewModel.btnInfoData.observe(viewLifecycleOwner) {
            updateBtnUI(it)
        }
        viewModel.recycleBean.observe(viewLifecycleOwner) {
            updateRecycleUI(it)
        }
        viewModel.nearestMachineListData.observe(viewLifecycleOwner) {
            updateNearbyInfo(it)
        }
        // Only messages containing "http exception" switch to the full error page with its retry
        // button; any other message is only shown as a toast.
        viewModel.errorMsgData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.contains("http exception")) {
                    refresh_layout.visibility = View.GONE
                    cl_error.visibility = View.VISIBLE
                    showToast("加载失败，请稍候再试")
                } else {
                    showToast(it)
                }
            }
        }
        viewModel.noticeData.observe(viewLifecycleOwner) {
            showNotice(it)
        }
        showTestIcon()
    }

    /**
     * Counts taps on tv_test; the environment switches on the tap after the count reaches 3.
     */
    var testCount = 0
    /**
     * Guards setRedPocketUI so the red-pocket RecyclerView adapter is set up only once per
     * fragment instance.
     */
    var redPocketRvInited = false

    /**
     * Taps one to three each raise testCount; the fourth flips MainApplication.isTest, points
     * ApiHost.API_HOST at the matching host, resets the count and calls this method again to
     * refresh the label. The label is shown only while the host contains "test" or "dev", so on
     * any other host the view stays hidden.
     */
    fun showTestIcon() {
        this.tv_test.setOnClickListener {
            if (testCount < 3) {
                testCount++
            } else {
                ToastUtils.showShort("环境已切换")
                MainApplication.isTest = !MainApplication.isTest
                if (MainApplication.isTest) {
                    ApiHost.API_HOST =
                        "https://app-test.example/api"
                } else {
                    ApiHost.API_HOST =
                        "https://app-dev.example/api"
                }
                testCount = 0
                showTestIcon()
            }
        }
        tv_test.visibility = View.GONE
        if (ApiHost.API_HOST.contains("test")) {
            tv_test.visibility = View.VISIBLE
            tv_test.text = "测试/test"
        } else if (ApiHost.API_HOST.contains("dev")) {
            tv_test.visibility = View.VISIBLE
            tv_test.text = "测试/dev"
        }

    }

    /**
     * Zero items hide the notice bar, one item uses a scrolling single-line TextView, and two or
     * more use the marquee view with one display time per item.
     */
    private fun showNotice(list: List<NoticeBean>) {
        binding.homeNoticeView.visibility = View.GONE
        if (list.isNullOrEmpty()) {
            return
        }
        binding.homeNoticeView.visibility = View.VISIBLE
        if (list.size != 1) {
            val textList = mutableListOf<String>()
            val durationList = mutableListOf<Long>()

            list.forEach {
                // Empty messages are replaced with a dash line, so textList stays index-aligned
                // with list for the click handler.
                if (it.messageText.isNullOrEmpty()) {
                    textList.add("-----------")
                } else {
                    textList.add(it.messageText!!)
                }

                // The server duration is in seconds; for example, a duration of 5 becomes 5000 ms
                // for the marquee.
                durationList.add(it.duration * 1000)
            }

            binding.homeNoticeMarqueeView.setNoticeList(textList, durationList)
            binding.homeNoticeMarqueeView.setOnNoticeItemClickListener { position, _ ->
                val item = list[position]
                onJumpEvent(item.jumpValue, item.jumpType)
            }
            binding.homeNoticeMarqueeView.visibility = View.VISIBLE
            binding.homeNoticeMarqueeSingle.visibility = View.GONE
        } else {
            val item = list[0]
            binding.homeNoticeMarqueeView.visibility = View.GONE
            binding.homeNoticeMarqueeSingle.visibility = View.VISIBLE
            binding.homeNoticeMarqueeSingle.text = item.messageText
            // A TextView marquee scrolls only when it is single-line, ellipsized with MARQUEE and
            // focused, so every setting down to requestFocus is needed; a repeat limit of -1 loops
            // forever.
            binding.homeNoticeMarqueeSingle.isSingleLine = true
            binding.homeNoticeMarqueeSingle.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.homeNoticeMarqueeSingle.marqueeRepeatLimit = -1
            binding.homeNoticeMarqueeSingle.isFocusable = true
            binding.homeNoticeMarqueeSingle.isFocusableInTouchMode = true
            binding.homeNoticeMarqueeSingle.setHorizontalFadingEdgeEnabled(false)
            binding.homeNoticeMarqueeSingle.setHorizontallyScrolling(true)
            binding.homeNoticeMarqueeSingle.requestFocus()
            binding.homeNoticeMarqueeSingle.setOnClickListener {
                onJumpEvent(item.jumpValue, item.jumpType)
            }
        }
    }

    /**
     * Sends logged-out users to the login screen when the item needs login; otherwise it forwards
     * the target, including the immerse flag, to the general dispatcher.
     */
    private fun onJumpEvent(btnBean: MainBtnBean) {
        if (btnBean.needLogin == true && !AppConfig.isLogin()) {
            ARouter.getInstance().build("/app/ELoginActivity").navigation()
            return
        }
        onJumpEvent(btnBean.jumpValue, btnBean.jumpType, btnBean.immerse)
    }

    /**
     * jumpType "0" opens a web page and "1" opens a built-in screen chosen by the code in
     * jumpValue; any other type, including null, does nothing.
     */
    private fun onJumpEvent(jumpValue: String?, jumpType: String?, isImmerse: Boolean? = false) {
        when (jumpType) {
            "0" -> { //拼接token的H5
                if (jumpValue.isNullOrEmpty()) {
                    return
                }
                var title: String? = ""
                // A null title tells BaseWebActivity to use its immersive layout, while an empty
                // string keeps a normal bar with no text.
                if (isImmerse == true) {
                    title = null
                }
                // Every occurrence of the backtick-wrapped word token in the link is replaced with
                // the current login token, or removed when there is none.
                var uri = jumpValue.replace("`token`", AppConfig.getToken() ?: "")
                ARouter.getInstance().build("/app/BaseWebActivity")
                    .withString("url", uri)
                    .withString("title", title)
                    .navigation()
            }
            "1" -> { //封装好的页面
                when (jumpValue) {
                    "1" -> {
                        ARouter.getInstance().build("/app/PriceGuideActivity").withInt(
                            "indexPos",
                            0
                        ).navigation()
                    }
                    "2" -> {
                        ARouter.getInstance().build("/app/PriceGuideActivity").withInt(
                            "indexPos",
                            1
                        ).navigation()
                    }
                    "3" -> {
                        ARouter.getInstance().build("/app/BaseWebActivity").withString(
                            "url", "https://h5.example/#/pages/help-center/index"
                        ).withString("title", "帮助中心").navigation()
                    }
                    "4" -> {
                        if (!AppConfig.isLogin()) {
                            ARouter.getInstance().build("/app/ELoginActivity").navigation()
                        } else {
                            ARouter.getInstance().build("/feedback/FeedbackMainActivity")
                                .withInt("indexPos", 0).navigation()
                        }
                    }
                    "5" -> {
                        if (!AppConfig.isLogin()) {
                            ARouter.getInstance().build("/app/ELoginActivity").navigation()
                        } else {
                            ARouter.getInstance().build("/app/MsgNotifyActivity").navigation()
                        }
                    }
                    "6" -> {
                        // Without cached board info from getBoardInfo, the tap does nothing.
                        val boardInfo = AppConfig.getBoardInfo() ?: return
                        if (!AppConfig.isLogin()) {
                            ARouter.getInstance().build("/app/ELoginActivity").navigation()
                        } else if (boardInfo.noticeUrl.isNullOrEmpty()) {
                            ToastUtils.showShort("拉取信息失败，请稍候再试")
                            getBoardInfo()
                        } else {
                            var title: String? = null
                            // Any value other than "0" gets a titled bar; "0" leaves the title
                            // null, which selects the immersive page.
                            if (boardInfo.navbarImmersive != "0") {
                                title = "投放看板"
                            }
                            ARouter.getInstance().build("/app/BaseWebActivity")
                                .withString("url", boardInfo.noticeUrl).withString("title", title)
                                .withInt("scale", 300)
                                .navigation()
                        }
                    }
                    "7" -> {
                        if (!AppConfig.isLogin()) {
                            ARouter.getInstance().build("/app/ELoginActivity").navigation()
                        } else {
                            ARouter.getInstance().build("/app/WebViewActivity").withString(
                                "url", ApiHost.PARTNER_HOST
                            ).navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the message screen, or the login screen when the user is logged out.
     */
    private fun toMessage() {
        var uri: String = "/app/MsgNotifyActivity"
        if (!AppConfig.isLogin()) {
            uri = "/app/ELoginActivity"
        }
        ARouter.getInstance().build(uri).navigation()
    }

    /**
     * Each call starts every home-screen request at once; results arrive in any order, through
     * LiveData observers or the module callbacks below. The popup-banner and audit loads together
     * raise checkWithdrawCount.
     */
    private fun getAllData() {
        viewModel.getPopupBanners()
        viewModel.getBanners()
        viewModel.getBtnInfo()
        viewModel.getRecycleInfo()
        getBoardInfo()
        getNotice()
        getHouseholdInfo()
        checkLocationPermission()
        setAccountUI()
        getUserMsg()
        checkHouseAudit()
        getRedPocket()
        getCenterBanner()
    }

    /**
     * Logged-out users get no request; on success the result is kept in householdInfo and
     * updateHouseInfo is tried, which draws only once myMsgVO has also arrived.
     */
    fun getHouseholdInfo() {
        if (!AppConfig.isLogin()) {
            return
        }
        val houseModule = HouseModule(requireContext())
        houseModule.getHouseholdList(object : ApiResultObserver<HouseholdBean>(
            requireContext()
        ) {
            override fun onError(e: ApiException?) {

            }

            override fun onSuccess(apiResult: HouseholdBean?) {
                apiResult?.apply {
                    householdInfo = this
                    updateHouseInfo()
                }
            }

        })
    }

    /**
     * Fills myMsgVO for the account pager and copies a non-empty phone number into the stored user
     * info, so other screens see the latest number.
     */
    fun getUserMsg() {
        if (!AppConfig.isLogin()) {
            return
        }
        var map = HashMap<String, Any?>()
        val mineMode = MineMode(context)
        mineMode.getUserMsg(map, object : ApiResultObserver<MyMsgVO?>(
            context
        ) {
            override fun onSuccess(apiResult: MyMsgVO?) {
                myMsgVO = apiResult
                updateHouseInfo()
                if (!TextUtils.isEmpty(myMsgVO?.customerVO?.phone)) {
                    var userInfo = AppConfig.getUserInfo()
                    userInfo?.phone = myMsgVO?.customerVO?.phone
                    AppConfig.setUserInfo(userInfo)
                }
            }

            override fun onError(e: ApiException?) {
            }
        })
    }

    /**
     * Runs even when logged out; the result is cached in AppConfig and read by jump code "6".
     */
    fun getBoardInfo() {
        homeModule.getBoardInfo(object : ApiResultObserver<BoardInfoBean?>(BaseApplication.getContext()!!) {
            override fun onSuccess(apiResult: BoardInfoBean?) {
                AppConfig.setBoardInfo(apiResult)
            }

            override fun onError(e: ApiException?) {
            }
        })
    }

    /**
     * When the audit flag is set, the flag is cleared at once, the managed households are fetched
     * and one pending-audit request is sent per household; a shared counter notices when the last
     * reply, success or error, has arrived and then adds one to checkWithdrawCount. With three
     * managed households, the third reply to come back makes that step. When the flag is not set,
     * or there are no managed households, the step is added at once.
     */
    private fun checkHouseAudit() {
        if (AppConfig.isLogin() && AppConfig.getNeedCheckAudit()) {
            val houseModule = HouseModule(requireContext())
            houseModule.getHouseholdList(object : ApiResultObserver<HouseholdBean>(
                BaseApplication.getContext()!!
            ) {
                override fun onError(e: ApiException?) {
                    val errorMsg = e?.message
                }

                override fun onSuccess(apiResult: HouseholdBean?) {
                    if (apiResult == null) {
                        return
                    }
                    var ids = mutableListOf<Any>()
                    if (apiResult.managedHouseholds.isNotEmpty()) {
                        var count = apiResult.managedHouseholds.size
                        var size = 0
                        apiResult.managedHouseholds.forEach {
                            houseModule.getNeedAuditList(it.householdId!!, object : ApiResultObserver<RecordsBean<Any>?>(
                                BaseApplication.getContext()
                            ) {
                                override fun onSuccess(apiResult: RecordsBean<Any>?) {
                                    size++
                                    apiResult?.records?.let { list -> ids.addAll(list) }
                                    // 所有房屋的待审核列表都返回后再检查提现提示
                                    if (size == count) {
                                        checkWithdrawCount ++
                                        checkWithdrawHint()
                                    }
                                }

                                override fun onError(e: ApiException?) {
                                    size++
                                    if (size == count) {
                                        checkWithdrawCount ++
                                        checkWithdrawHint()
                                    }
                                }
                            })
                        }
                    } else {
                        checkWithdrawCount ++
                        checkWithdrawHint()
                    }
                }

            })
            AppConfig.setNeedCheckAudit(false)
        } else {
            checkWithdrawCount ++
            checkWithdrawHint()
        }
    }

    /**
     * On the call that makes the count exactly 2, the withdraw history is fetched and only its
     * first record is offered in the hint dialog; confirming there runs confirmWithdraw with that
     * record's id.
     */
    private fun checkWithdrawHint() {
        if (!AppConfig.isLogin()) {
            return
        }
        if (checkWithdrawCount == 2) {
            val homeModule = ResourceCoinModule(BaseApplication.getContext())
            homeModule.getWithdrawHistory(object :
                ApiResultObserver<PageList<WithdrawHintBean>>(BaseApplication.getContext()) {
                override fun onSuccess(apiResult: PageList<WithdrawHintBean>?) {
                    apiResult?.records?.let {
                        if (it.size > 0) {
                            val info = it.first()
                            WithdrawHintDialog.show(
                                requireActivity(),
                                info,
                                object : WithdrawConfirmListener {
                                    override fun onConfirm() {
                                        confirmWithdraw(info.id ?: "")
                                    }
                                }
                            )
                        }
                    }
                }

                override fun onError(e: ApiException?) {

                }
            })
        }
    }

    /**
     * On success, a custom event is logged with the user id and the current time in whole seconds,
     * then ThridUtils.callWXConfirm gets the merchant id, app id and package info returned by the
     * server. On failure, the server message is shown as a toast.
     */
    fun confirmWithdraw(id: String) {
        val homeModule = ResourceCoinModule(requireContext())
        homeModule.confirmWithdraw(id, object : ApiResultObserver<WXCoinBean?>(
            BaseApplication.getContext()
        ) {
            override fun onSuccess(apiResult: WXCoinBean?) {
                hideLoading()
                apiResult?.let {
                    var map = HashMap<String, Any?>()
                    map["customer_id"] = AppConfig.getUserId()
                    map["page_name"] = "withdraw_detail"
                    map["enter_time"] = (System.currentTimeMillis() / 1000).toString()
                    map["source_type"] = "DETAIL"
                    AlibabaCloudRum.setCustomEvent("withdraw_track", "", map)
                    ThridUtils.callWXConfirm(
                        requireActivity(), it.mchId, it.appId, it.packageInfo,
                        "YOUR_WECHAT_APP_ID"
                    )
                }
            }

            override fun onError(e: ApiException?) {
                hideLoading()
                showToast(e?.message ?: "")
            }

        })
    }

    /**
     * The notice request goes through the view model, and its result reaches showNotice through
     * noticeData.
     */
    private fun getNotice() {
        if (!AppConfig.isLogin()) {
            return
        }
        viewModel.getHomeNotice()
    }

    fun toWebView(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // A title made of spaces keeps a visible but blank bar, unlike the null title of the
        // immersive pages.
        ARouter.getInstance().build("/app/BaseWebActivity")
            .withString("url", url).withString("title", "  ").navigation()
    }

    fun toCoinMain() {
        if (!AppConfig.isLogin()) {
            ARouter.getInstance().build("/app/ELoginActivity").navigation()
        } else {
            ARouter.getInstance().build("/coin/ResourceCoinMainActivity").navigation()
        }
    }

    fun toOrder() {
        if (!AppConfig.isLogin()) {
            ARouter.getInstance().build("/app/ELoginActivity").navigation()
        } else {
            ARouter.getInstance().build("/app/OrderListActivity").navigation()
        }
    }

    /**
     * Opens the nearby-machine map only when both location permissions are held; otherwise it only
     * shows a toast, without requesting them.
     */
    private fun toNearbyMachine() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            ARouter.getInstance().build("/app/NearbyMachineActivity").navigation()
        } else {
            ToastUtils.showShort("查看附近的回收机需要打开定位权限，请打开权限")
        }
    }

    /**
     * Runs on every getAllData: with permission it starts a new one-shot fix and shows the nearby
     * section, otherwise it shows the authorize prompt.
     */
    private fun checkLocationPermission() {
        val hasPermission = EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (hasPermission) {
            startLocation()
            this@MainFragment.cl_no_location.visibility = View.GONE
            this@MainFragment.cl_nearby.visibility = View.VISIBLE
        } else {
            this@MainFragment.cl_no_location.visibility = View.VISIBLE
            this@MainFragment.cl_nearby.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the stored agreePrivacy flag is false; a missing flag counts as agreed.
     */
    private fun startLocation() {
        val hasAgree = MMKV.defaultMMKV().getBoolean("agreePrivacy", true)
        if (!hasAgree) {
            return
        }

        // The AMap SDKs need these privacy show and agree calls before any client is built;
        // AppUtil.initTool makes them run once per process.
        if (!AppUtil.initTool) {
            AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
            AMapLocationClient.updatePrivacyAgree(requireContext(), true)
            MapsInitializer.updatePrivacyShow(requireContext(), true, true)
            MapsInitializer.updatePrivacyAgree(requireContext(), true)
            ServiceSettings.updatePrivacyShow(requireContext(), true, true)
            ServiceSettings.updatePrivacyAgree(requireContext(), true)
            AppUtil.initTool = true
        }

        // A new client is built on every call; its listener hands the first fix to the main
        // thread, where setLocation runs and the client is stopped.
        var mLocationClient = AMapLocationClient(getContext())
        //定位监听
        mLocationClient.setLocationListener { location ->
            mLocationClient.disableBackgroundLocation(false);
            if (null != location) {
                // Posting to the main-thread handler lets onDestroyView drop a fix that is still
                // pending after the view is gone.
                handler.post {
                    setLocation(location)
                    mLocationClient.stopLocation()
                }

            }
        }

        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()
        //低功耗定位模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.isNeedAddress = true
        //设置是否只定位一次,默认为false
        mLocationOption.isOnceLocation = true
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.isWifiScan = true
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.interval = 10000
        mLocationOption.isMockEnable = true

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)

        //启动定位
        mLocationClient.startLocation()

    }

    /**
     * Converts the fix into three outputs: the LatLng field, the view-model request for nearby
     * machines, and an android Location copy stored in AppConfig, which getCenterBanner reads
     * later.
     */
    private fun setLocation(location: AMapLocation) {
        onceLocLatLng = LatLng(location!!.latitude, location!!.longitude)
        viewModel.getMainNearbyInfo(location.latitude, location.longitude)

        // The copy constructor accepts the AMap fix because AMapLocation extends
        // android.location.Location.
        val loc = Location(location)
        loc.latitude = location.latitude
        loc.longitude = location.longitude
        AppConfig.setLocation(loc)
    }

    companion object {
        /**
         * Request code used by the first-time consent dialog; it is the only code
         * onRequestPermissionsResult acts on.
         */
        const val LOCATION_PERMISSION_REQUEST = 1001
    }

    override fun getData() {
    }

    fun getWithdrawInfo() {
    }

    override fun initData() {
    }

    /**
     * 0 because the view comes from FragmentNewHomeBinding in onCreateView.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun setUI() {
    }

    /**
     * Shows the account pager and its indicator only when logged in, and the login prompt
     * otherwise.
     */
    fun setAccountUI() {
        val isLogin = AppConfig.isLogin()
        if (isLogin) {
            this@MainFragment.vp_account.visibility = View.VISIBLE
            this@MainFragment.dot_account.visibility = View.VISIBLE
            this@MainFragment.tv_account_no_login.visibility = View.GONE
        } else {
            this@MainFragment.vp_account.visibility = View.GONE
            this@MainFragment.dot_account.visibility = View.GONE
            this@MainFragment.tv_account_no_login.visibility = View.VISIBLE
        }
    }

    /**
     * An empty list leaves the current banner unchanged. Clicks are sent through a MainBtnBean in
     * which a null immerse or needLogin counts as false.
     */
    private fun refreshBanners(list: List<BannerBean>) {
        if (list.isNotEmpty()) {
            val adapter = MainBannerAdapter(list)
            var banner = this@MainFragment.vp_banner
            banner.isAutoLoop(true)
            banner.setLoopTime(3000)
            adapter.setOnBannerListener(object : OnBannerListener<BannerBean> {
                override fun OnBannerClick(data: BannerBean?, position: Int) {
                    var btnBean = MainBtnBean(
                        "", "", "",
                        data?.jumpType, data?.jumpValue, data?.immerse == true, data?.needLogin == true
                    )
                    onJumpEvent(btnBean)
                }
            })
            this@MainFragment.vp_banner.setAdapter(adapter)
        }
    }

    /**
     * A popup is due when showType is 1 and it counts as never shown, or when showType is 2 and at
     * least day whole days have passed since it was last shown; each due popup has its shown time
     * saved under bannerDay plus its id. If any are due, closing the overlay adds one to
     * checkWithdrawCount; if none are due, the step is added at once.
     */
    private fun refreshPopupBanners(list: List<PopupBannerBean>) {
        val calendar = Calendar.getInstance()
        val currentTimeMillis = calendar.timeInMillis
        val list1 = mutableListOf<PopupBannerBean>()
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        list.forEach {
            val bannerId = it.id
            val lastTimeMillis = MMKV.defaultMMKV().getLong("bannerDay" + bannerId, 0)
            val updateDate = df.parse(it.updateTime)
            // 弹窗更新时间晚于上次展示时间时视为未展示过
            var tempLastTime = 0L
            // The stored time is kept only when it is 0 or later than the popup's update time; a
            // popup edited after it was last shown falls back to 0 and counts as never shown.
            if (lastTimeMillis.toInt() == 0 || updateDate.time < lastTimeMillis) {
                tempLastTime = lastTimeMillis
            }
            val timeMillis = currentTimeMillis
            // Both times are turned into whole days since the epoch before subtracting; a last
            // time of 0 gives a very large gap, so a showType 2 popup always appears the first
            // time. If it was last shown 3 days ago and day is 7, the gap is 3 and the popup is
            // skipped.
            val diffTimeMillis = (
                    TimeUnit.MILLISECONDS.toDays(timeMillis) -
                            TimeUnit.MILLISECONDS.toDays(tempLastTime))
            // showType 1：仅展示一次；showType 2：按间隔天数展示
            if (it.showType == 1 && tempLastTime.toInt() == 0 || it.showType == 2 && diffTimeMillis >= it.day) {
                list1.add(it)
                MMKV.defaultMMKV().putLong("bannerDay" + bannerId, calendar.timeInMillis)
            }
        }
        if (list1.isNotEmpty()) {
            binding.layoutPopupBanner.visibility = View.VISIBLE
            binding.tvBannerClose.setOnClickListener {
                binding.layoutPopupBanner.visibility = View.GONE
                checkWithdrawCount ++
                checkWithdrawHint()
            }
            // An empty click handler keeps taps on the overlay from reaching the home screen below
            // it.
            binding.layoutPopupBanner.setOnClickListener {  }
            val fragmentList = mutableListOf<Fragment>()
            list1.forEach { item ->
                fragmentList.add(BannerDialogSubFragment(item))
            }
            var viewPagerAdapter =
                ViewPagerFragmentAdapter(childFragmentManager, fragmentList)
            binding.bannerViewPager.adapter = viewPagerAdapter
            binding.bannerViewPager.adapter?.notifyDataSetChanged()

            // The same indicator view is later given vp_account in updateHouseInfo.
            binding.dotAccount.setViewPager(binding.bannerViewPager)
        } else {
            checkWithdrawCount ++
            checkWithdrawHint()
        }
    }

    private fun updateBtnUI(list: List<MainBtnBean>) {
        this.rv_content_btn.update(list)
    }

    /**
     * An empty image URL hides the recycle card, so iv_recycle is never loaded without an image.
     */
    private fun updateRecycleUI(info: MainRecycleBean) {
        if (info.imageUrl.isNullOrEmpty()) {
            this@MainFragment.cl_recycle.visibility = View.GONE
        } else {
            this@MainFragment.cl_recycle.visibility = View.VISIBLE
            Glide.with(requireContext()).load(info.imageUrl)
                .into(this@MainFragment.iv_recycle)
        }
    }

    /**
     * Draws only when both householdInfo and myMsgVO are present, and is called from both
     * callbacks, so the second response to arrive builds the pager. Page one shows the first bound
     * household when there is one, and the last page shows the account totals; amounts use two
     * decimals, so 12.5 becomes "12.50".
     */
    private fun updateHouseInfo() {
        if (householdInfo == null || myMsgVO == null) {
            return
        }
        try {
            val fragmentList = mutableListOf<Fragment>()
            if (householdInfo!!.bindHouseholds.isNotEmpty()) {
                val info = householdInfo!!.bindHouseholds.first()
                val houseInfo = MainHouseBean(
                    info.householdId.toString(),
                    info.householdAddress,
                    info.countWeight ?: "0.00",
                    String.format("%.2f", info.availableAmount)
                )

                // Picking a household in the dialog calls getHouseholdInfo again, which leads back
                // into updateHouseInfo to rebuild the pages.
                val houseListListener = View.OnClickListener {
                    HouseholdSelectDialog(
                        householdInfo!!.bindHouseholds,
                        View.OnClickListener {
                            getHouseholdInfo()
                        }).show(childFragmentManager, "")
                }
                val fragment = MainHouseSubFragment(houseInfo, listener = houseListListener)
                fragmentList.add(fragment)
            }
            myMsgVO?.let {
                val tempWeight = String.format("%.2f", it.getMyAccountDTO?.totalDeliverWeight)
                val tempBalance = String.format("%.2f", it.getMyAccountDTO?.sumAmount)
                val houseInfo = MainHouseBean(null, it.customerVO?.secretPhone, tempWeight, tempBalance)
                val fragment = MainHouseSubFragment(houseInfo)
                fragmentList.add(fragment)
            }
            houseAdapter =
                ViewPagerFragmentAdapter(childFragmentManager, fragmentList)
            // A width of 0.95 leaves part of the next page visible.
            houseAdapter?.setPageWidth(0.95f)
            this@MainFragment.vp_account.adapter = houseAdapter
            this@MainFragment.vp_account.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    housePageIndex = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
            // The new adapter starts on page 0, so the page chosen before the refresh is restored
            // without animation.
            if (housePageIndex != 0) {
                this@MainFragment.vp_account.setCurrentItem(housePageIndex, false)
            }
            val indicator = this@MainFragment.dot_account
            indicator.setViewPager(this@MainFragment.vp_account)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否开放红包
     */
    fun getRedPocket() {
        if (!AppConfig.isLogin()) {
            return
        }
        homeModule.getRedPocketIsOpen(object : ApiResultObserver<Boolean?>(
            BaseApplication.getContext()!!
        ) {
            override fun onSuccess(apiResult: Boolean?) {
                isRedPocketOpen = apiResult == true
                if (apiResult == true) {
                    homeModule.getCurrentRedPocket(object : ApiResultObserver<List<RedPocketBean>?>(
                        BaseApplication.getContext()!!
                    ) {
                        override fun onSuccess(apiResult: List<RedPocketBean>?) {
                            AppConfig.setRedPocketInfo(apiResult)
                            setRedPocketUI()
                        }

                        override fun onError(e: ApiException?) {
                        }
                    })
                }
            }

            override fun onError(e: ApiException?) {
            }
        })
    }

    /**
     * The date is formatted as "MM.dd", so the 5th of March gives "03.05". When several entries
     * contain today's date and have status 1, the last one wins; it resets the timer count and is
     * opened. Otherwise, one second later the timer count is lowered by one and getRedPocket runs
     * again.
     */
    fun checkRedPocketTimer() {
        val date = TimeUtils.getNowDate()
        val dateFormat = SimpleDateFormat("MM.dd")
        val nowDate = dateFormat.format(date)
        var curRedPocketBean: RedPocketBean? = null
        AppConfig.getRedPocketInfo()?.forEach {
            if (it.redPacketDate!!.contains(nowDate)) {
                if (it.status == 1) {
                    curRedPocketBean = it
                }
            }
        }
        if (curRedPocketBean != null) {
            AppConfig.setRedPocketTimerCount(0)
            openRedPocket(curRedPocketBean!!)
        } else {
            getMHandler()?.postDelayed({
                AppConfig.setRedPocketTimerCount(AppConfig.getRedPocketTimerCount() - 1)
                getRedPocket()
            }, 1000)
        }
    }

    /**
     * Opening plays the animation on success, and on error resets the dialog and shows the
     * message; getRedPocket runs right after the request is sent, not inside its callbacks.
     */
    fun openRedPocket(info: RedPocketBean) {
        RedPocketDialog.show(requireActivity(), info, object : RedPocketDialog.OpenRedPocketListener{
            override fun onOpen() {
                homeModule.openRedPocket(info.redPacketId, object : ApiResultObserver<Any?>(
                    BaseApplication.getContext()!!
                ) {
                    override fun onSuccess(apiResult: Any?) {
                        RedPocketDialog.playAnim()
                    }

                    override fun onError(e: ApiException?) {
                        RedPocketDialog.resetOpening()
                        showToast(e?.message ?: "")
                    }
                })
                getRedPocket()
            }
        })
    }

    /**
     * Sends mode "3" and the location stored in AppConfig; the section is hidden first and shown
     * again only when the reply holds banners.
     */
    fun getCenterBanner() {
        var map = HashMap<String, String>()
        map["mode"] = "3"
        map["longitude"] = AppConfig.getLocation().longitude.toString()
        map["latitude"] = AppConfig.getLocation().latitude.toString()
        homeModule.getCenterBanner(map, object : ApiResultObserver<List<BannerBean>?>(
            BaseApplication.getContext()!!,
        ) {
            override fun onSuccess(apiResult: List<BannerBean>?) {
                this@MainFragment.cl_center_banner.visibility = View.GONE
                if (!apiResult.isNullOrEmpty()) {
                    this@MainFragment.cl_center_banner.visibility = View.VISIBLE
                    val adapter = MainBannerAdapter(apiResult)
                    adapter.setOnBannerListener(object : OnBannerListener<BannerBean> {
                        override fun OnBannerClick(data: BannerBean?, position: Int) {
                            // A banner missing either immerse or needLogin produces no
                            // MainBtnBean, so tapping it does nothing.
                            var btnBean = data?.immerse?.let {
                                data?.needLogin?.let { it1 ->
                                    MainBtnBean(
                                        "", "", "", data?.jumpType,
                                        data?.jumpValue, it, it1
                                    )
                                }
                            }
                            btnBean?.let { onJumpEvent(it) }
                        }
                    })
                    vp_center_banner.setAdapter(adapter)
                }
            }

            override fun onError(e: ApiException?) {
            }
        })
    }

    fun setRedPocketUI() {
        if (!redPocketRvInited) {
            redPocketRvInited = true
            // The row binder maps status 1 to 3 to their icons, and any other value to the default
            // icon; only status 1 opens the pocket, and only status 2 shows the point count.
            rv_red_pocket.initUI(0, object : CommonRecylerView.Convert(R.layout.item_red_pocket) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    if (bean !is RedPocketBean) return
                    holder?.getView<TextView>(com.torbebex.common.R.id.tv_time)?.text = bean.redPacketDate
                    val iconImageView = holder?.getView<ImageView>(R.id.iv_icon)
                    var tvCount = holder?.getView<TextView>(R.id.tv_count)
                    val cl_item = holder?.getView<ConstraintLayout>(R.id.root)
                    val resId = when (bean.status) {
                        1 -> R.mipmap.ic_red_pocket_1
                        2 -> R.mipmap.ic_red_pocket_2
                        3 -> R.mipmap.ic_red_pocket_3
                        else -> R.mipmap.ic_red_pocket_0
                    }
                    iconImageView?.setImageResource(resId)
                    cl_item?.setOnClickListener {
                        // 仅状态为1的红包可点击打开
                        if (bean.status == 1) {
                            openRedPocket(bean)
                        }
                    }
                    when (bean.status) {
                        2 -> {
                            tvCount?.text = bean.point
                        }
                        else -> tvCount?.text = ""
                    }

                }
            })
        }

        // The list is hidden first and shown only when a stored, non-empty list exists.
        this@MainFragment.rv_red_pocket.visibility = View.GONE
        var list = AppConfig.getRedPocketInfo()
        if (list != null) {
            this@MainFragment.rv_red_pocket.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            this@MainFragment.rv_red_pocket.update(list)
        }
    }
    
    /**
     * Builds one page per machine and selects the one whose id matches the machine saved in
     * AppConfig; the last match wins and the default is 0. The selected machine is saved again,
     * and swiping saves each newly selected one. An empty list throws at infoList[0], and that
     * exception is caught below.
     */
    private fun updateNearbyInfo(infoList: List<AndroidHostDTO>) {
        if (this@MainFragment.vp_nearby == null) {
            return
        }
        try {
            val fragmentList = mutableListOf<Fragment>()
            var selectPage = 0
            infoList.onEach {
                fragmentList.add(MainNearbySubFragment().newInstance(it))
                if (it.id == AppConfig.getMainNearbyMachine()?.id) {
                    selectPage = fragmentList.size - 1
                }
            }

            nearbyAdapter =
                ViewPagerFragmentAdapter(childFragmentManager, fragmentList)
            // Clearing first keeps listeners from earlier calls, which hold older lists, from
            // saving the wrong machine.
            this@MainFragment.vp_nearby.clearOnPageChangeListeners()
            this@MainFragment.vp_nearby.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    AppConfig.setMainNearbyMachine(infoList[position])
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

            })
            this@MainFragment.vp_nearby.adapter = nearbyAdapter
            val indicator = this@MainFragment.dot_nearby
            indicator.setViewPager(this@MainFragment.vp_nearby)
            this@MainFragment.vp_nearby.setCurrentItem(selectPage, false)
            AppConfig.setMainNearbyMachine(infoList[selectPage])

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts location only for LOCATION_PERMISSION_REQUEST, and only when every requested
     * permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                val hasAllPermission = grantResults.all {
                    it == PackageManager.PERMISSION_GRANTED
                }
                if (hasAllPermission) {
                    startLocation()
                }
            }
        }
    }

    /**
     * Each page is a full-size, centre-cropped ImageView filled by Glide from the banner's
     * imageUrl; the top banner and the centre banner share it.
     */
    private class MainBannerAdapter(mDatas: List<BannerBean>) : BannerAdapter<BannerBean, MainBannerAdapter.BannerViewHolder>(mDatas) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerViewHolder(imageView)
        }

        override fun onBindView(holder: BannerViewHolder, data: BannerBean, position: Int, size: Int) {
            Glide.with(holder.imageView).load(data.imageUrl)
                .into(holder.imageView)
        }

        inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops location results still waiting on the handler, so setLocation does not run after
        // the views are destroyed.
        handler.removeCallbacksAndMessages(null) // 移除所有未处理的任务
    }
}
