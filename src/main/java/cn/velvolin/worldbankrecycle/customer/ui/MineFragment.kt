/*
 * Builds the customer's account screen: the login header, a swipeable pair of account cards, an
 * unread-message dot, a pending-withdrawal hint and a menu whose taps open other screens through
 * ARouter. When a logged-in user returns to the screen, getData fires six independent server
 * requests. Their callbacks store results in householdInfo, msgNum and myMsgVO or in AppConfig,
 * then redraw the parts of the view they affect. setUI redraws the login-dependent header and ends
 * in setHouseUI, which builds the card pager only after both household and user data are present.
 * Logged-out users get no requests, just a setUI redraw.
 */
package cn.velvolin.worldbankrecycle.customer.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.HouseholdBean
import cn.velvolin.worldbankrecycle.customer.bean.MainHouseBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawHintBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.bean.DictionaryBean
import cn.velvolin.worldbankrecycle.customer.bean.OssBean
import cn.velvolin.worldbankrecycle.customer.service.HouseModule
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.service.MsgMode
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule
import cn.velvolin.worldbankrecycle.customer.widgets.HouseholdSelectDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseFragment
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.mode.PageList
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.ViewPagerFragmentAdapter
import com.google.gson.reflect.TypeToken
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * The three public fields below carry the latest server results from the request callbacks to the
 * drawing methods; initLayout, initData and onResume are the lifecycle entry points.
 */
class MineFragment : BaseFragment() {

    /**
     * Holds bound households from getHouseInfo; it stays null until that request succeeds, and
     * while it is null setHouseUI hides the card area.
     */
    var householdInfo: HouseholdBean? = null
    /**
     * Unread-message count as returned by the server, reset to null when the count request fails.
     */
    var msgNum: String? = null
    /**
     * Holds profile and account totals from getUserMsg; setUI reads the phone and verification
     * flag from it, and setHouseUI builds the personal card from it.
     */
    var myMsgVO: MyMsgVO? = null
    /**
     * This can run before getUserMsg answers; in that case the name text is set to null and the
     * icon shows the unverified state.
     */
    override fun setUI() {
        // Stops before any drawing, including setHouseUI, when the root view or the board entry
        // cannot be found.
        if (view?.findViewById<View>(R.id.ll_board) == null) { //fragment没有附着在activity上
            return
        }
        // The board entry is visible only while AppConfig.boardInfo is set; its tap handler is
        // wired in initView.
        view?.findViewById<View>(R.id.ll_board)
            ?.setVisibility(if (AppConfig.boardInfo == null) View.GONE else View.VISIBLE);
        // The header tap opens login only for a logged-out user; when logged in it does nothing.
        view?.findViewById<ConstraintLayout>(R.id.cl_login)?.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
            }
        }
        // This listener is attached in both states, but the QR icon is hidden below when logged
        // out.
        view?.findViewById<ImageView>(R.id.iv_qrcode)?.setOnClickListener {
            ARouter.getInstance().build("/app/MyQRCodeActivity").navigation()
        }
        if (AppConfig.isLogin()) {
            view?.findViewById<TextView>(R.id.tv_name)?.text = myMsgVO?.customerVO?.phone
            view?.findViewById<TextView>(R.id.unlogin_tip)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.iv_real_name)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.tv_real_name)?.visibility = View.VISIBLE
            // Comparing with true turns a missing customer or a null flag into the unverified
            // icon.
            val isAuthed = myMsgVO?.customerVO?.isCertification == true
            if (isAuthed) {
                view?.findViewById<ImageView>(R.id.iv_real_name)
                    ?.setImageResource(R.drawable.ic_mine_authed)
            } else {
                view?.findViewById<ImageView>(R.id.iv_real_name)
                    ?.setImageResource(R.drawable.ic_mine_unauthed)
            }
            view?.findViewById<ImageView>(R.id.iv_real_name)?.setOnClickListener {
                ARouter.getInstance().build("/app/UserInfoActivity").navigation()
            }
            // This listener is set only while logged in, but the logged-out branch never removes
            // it, so the login check here catches taps after a logout.
            view?.findViewById<RelativeLayout>(R.id.rl_msg)?.setOnClickListener {
                if (!AppConfig.isLogin()) {
                    ARouter.getInstance().build("/app/ELoginActivity").navigation()
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/app/MsgNotifyActivity").navigation()
            }
            view?.findViewById<View>(R.id.iv_qrcode)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.tv_qrcode)?.visibility = View.VISIBLE
        } else {
            // The withdraw hint is hidden here because getWithdrawHint runs only through getData,
            // which onResume calls just for logged-in users.
            view?.findViewById<View>(R.id.cl_withdraw_hint)?.visibility = View.GONE
            UIHelper.getInstance().setImgAvatar("", view?.findViewById(R.id.iv_avatar))
            view?.findViewById<TextView>(R.id.tv_name)?.setText("登录/注册")
            view?.findViewById<TextView>(R.id.unlogin_tip)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.iv_real_name)?.visibility = View.GONE
            view?.findViewById<View>(R.id.iv_qrcode)?.visibility = View.GONE
            view?.findViewById<View>(R.id.tv_real_name)?.visibility = View.GONE
            view?.findViewById<View>(R.id.tv_qrcode)?.visibility = View.GONE
        }

        // Called in both branches, so a logout also hides the account cards.
        setHouseUI()
    }


    /**
     * A new adapter replaces this one on every setHouseUI call.
     */
    private var houseAdapter: ViewPagerFragmentAdapter? = null
    /**
     * Rebuilds the pager from scratch with at most two cards: the first bound household, if there
     * is one, and the user's own account. setUI, getUserMsg and getHouseInfo all call it, so the
     * cards appear when the later of the two requests lands.
     */
    fun setHouseUI() {
        // For example, if getHouseInfo answers first, myMsgVO is still null and the area stays
        // hidden until the getUserMsg callback calls this again.
        if (AppConfig.isLogin() && householdInfo != null && myMsgVO != null) {
            view?.findViewById<View>(R.id.cl_account_bind)?.visibility = View.VISIBLE
            val fragments: MutableList<MainHouseSubFragment> = ArrayList()
            // Only the first bound household gets a card; the others are reached through the
            // selection dialog.
            if (householdInfo!!.bindHouseholds.size > 0) {
                // The card gets the id as text, the address, the weight with "0.00" when it is
                // null, and the amount at two decimals (12.5 becomes "12.50").
                val mainData = MainHouseBean(
                    householdInfo!!.bindHouseholds.first().householdId.toString(),
                    householdInfo!!.bindHouseholds.first().householdAddress,
                    householdInfo!!.bindHouseholds.first().countWeight ?: "0.00",
                    String.format("%.2f", householdInfo!!.bindHouseholds.first().availableAmount)
                )
                // The household card receives this handler, which opens a selection dialog over
                // all bound households; the dialog's callback reloads through getHouseInfo, and
                // that call redraws this pager.
                val _getOncListener = View.OnClickListener{
                    HouseholdSelectDialog(householdInfo!!.bindHouseholds, View.OnClickListener {
                        getHouseInfo()
                    }).show(childFragmentManager, "")
                }
                fragments.add(MainHouseSubFragment(mainData, true, _getOncListener))
            }
            // myMsgVO was already checked above, so whenever this branch runs the personal card is
            // added.
            if (myMsgVO != null) {
                // The personal card has no id and shows secretPhone, the delivered weight and the
                // cumulative earnings at two decimals (3.456 becomes "3.46").
                val mainData2 = MainHouseBean(
                    null, myMsgVO!!.customerVO?.secretPhone,
                    String.format("%.2f",
                        myMsgVO!!.getMyAccountDTO?.totalDeliverWeight), //投递重量
                    String.format("%.2f",
                        myMsgVO!!.getMyAccountDTO?.sumAmount) //累计收益
                )
                fragments.add(MainHouseSubFragment(mainData2))
            }

            //初始化viewPager
            houseAdapter = ViewPagerFragmentAdapter(childFragmentManager, fragments)
            houseAdapter?.setPageWidth(0.95f)
            view?.findViewById<ViewPager>(R.id.vp_mine_account)?.adapter = houseAdapter
            // Records the page the user lands on in housePageIndex, so the next rebuild can return
            // to it.
            view?.findViewById<ViewPager>(R.id.vp_mine_account)?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    housePageIndex = position
                }
            })

            //页面位置
            if (housePageIndex != 0) {
                view?.findViewById<ViewPager>(R.id.vp_mine_account)?.setCurrentItem(housePageIndex, false)
            }

            //点状指示器
            val dotsIndicator: DotsIndicator? = view?.findViewById(R.id.dot_account)
            // The indicator is bound after the new adapter is set, so its dots follow the current
            // card count.
            view?.findViewById<ViewPager>(R.id.vp_mine_account)?.let { dotsIndicator?.setViewPager(it) }
        } else {
            // The card area is hidden when the user is logged out or either data field is still
            // null.
            view?.findViewById<View>(R.id.cl_account_bind)?.visibility = View.GONE
        }
    }

    //记录当前账户页
    private var housePageIndex = 0
    var adapter: ViewPagerFragmentAdapter? = null


    /**
     * Data is refreshed every time the screen resumes. Logged-out users get only a redraw, which
     * clears the logged-in views.
     */
    override fun onResume() {
        super.onResume()
        if (AppConfig.isLogin()) {
            getData()
        } else {
            setUI()
        }
    }

    /**
     * The six requests are not ordered, so their callbacks can arrive in any order. Each callback
     * therefore redraws only from the state that is already present.
     */
    override fun getData() {
        getUserMsg()
        getMsgNum_2()
        getPhoneInfo()
        getHouseInfo()
        getOssInfo()
        getWithdrawHint()
    }

    /**
     * Reads the withdrawal history with the application context and uses only its total count.
     */
    fun getWithdrawHint() {
        val module = ResourceCoinModule(BaseApplication.getContext())
        module.getWithdrawHistory(object: ApiResultObserver<PageList<WithdrawHintBean>?>(BaseApplication.getContext()) {
            override fun onError(e: ApiException?) {
            }

            override fun onSuccess(apiResult: PageList<WithdrawHintBean>?) {
                // With no pending withdrawals the hint is hidden.
                if (apiResult != null && apiResult.getTotal() != 0L) {
                    view?.findViewById<TextView>(R.id.tv_withdraw_hint)?.text = "您有" + apiResult.getTotal() + "笔提现即将到账"
                    view?.findViewById<View>(R.id.cl_withdraw_hint)?.visibility = View.VISIBLE
                    // The button opens the resource coin screen at pageIndex 1.
                    view?.findViewById<TextView>(R.id.btn_withdraw_hint)?.setOnClickListener {
                        ARouter.getInstance().build("/coin/ResourceCoinMainActivity")
                            .withInt("pageIndex", 1)
                            .navigation()
                    }
                } else {
                    view?.findViewById<View>(R.id.cl_withdraw_hint)?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, unlike the
     * nullable context used in getUserMsg.
     */
    fun getOssInfo() {
        val mode = MineMode(requireContext())
        mode.getOSS(null, object: ApiResultObserver<String?>(requireContext()) {
            override fun onError(e: ApiException?) {

            }

            override fun onSuccess(apiResult: String?) {
                // The response is encrypted text. It is decrypted with UIHelper.aesDecrypt, parsed
                // into an OssBean and stored in AppConfig.ossInfo; an empty response leaves the
                // stored value unchanged.
                if (!apiResult.isNullOrEmpty()) {
                    val json = UIHelper.getInstance().aesDecrypt(apiResult)
                    val ossBean: OssBean? = GsonHelper.FromJson(json, object: TypeToken<OssBean>() {})
                    AppConfig.ossInfo = ossBean
                }
                // The fetch time is stored as whole seconds (milliseconds divided by 1000, cast to
                // Int), even when the response was empty.
                AppConfig.lastOssGetTime = (System.currentTimeMillis()/1000).toInt()
            }
        })
    }

    /**
     * Loads the profile and account totals; success feeds both the header and the card pager.
     */
    fun getUserMsg() {
        val params = hashMapOf<String, Any>()
        val mode = MineMode(context)
        mode.getUserMsg(params, object : ApiResultObserver<MyMsgVO?>(context){
            override fun onError(e: ApiException?) {
                showToast(e?.message)
                // Each error shows a toast. For one of these four codes, the session also ends: a
                // server logout, a local AppConfig logout, a redraw as logged out, and finally the
                // login screen.
                if (e?.code == "1004" || e?.code == "403" || e?.code == "15008" || e?.code == "20007") {
                    MineMode(activity).logout(null)
                    AppConfig.logout()
                    setUI()
                    ARouter.getInstance().build("/app/ELoginActivity").navigation()
                }
            }

            override fun onSuccess(apiResult: MyMsgVO?) {
                myMsgVO = apiResult
                setUI()
                setHouseUI()
                myMsgVO?.apply {
                    // The cached user info gets the phone only when it is non-empty, so an empty
                    // value never overwrites a stored one.
                    if (myMsgVO?.customerVO?.phone != null && !TextUtils.isEmpty(myMsgVO?.customerVO?.phone)) {
                        var userInfo = AppConfig.getUserInfo()
                        userInfo?.phone = myMsgVO?.customerVO?.phone
                        AppConfig.setUserInfo(userInfo)
                    }
                }

            }

            // Unwraps the ApiResult envelope and returns its data field; a null parse gives a null
            // result.
            override fun onParseJson(res: String?): MyMsgVO? {
                val vo = GsonHelper.FromJson(
                    res,
                    object : TypeToken<ApiResult<MyMsgVO>>() {}
                )
                return vo?.getData()
            }

        })
    }

    /**
     * Fetches the unread count that drives the red dot on the message entry.
     */
    fun getMsgNum_2() {

        val params = hashMapOf<String, Any>()
        val mode = MsgMode(context)
        mode.getCountMessageByUser(params, object : ApiResultObserver<String?>(context){
            override fun onError(e: ApiException?) {
                msgNum = null
                view?.findViewById<TextView>(R.id.red_point)?.visibility = View.GONE
            }

            override fun onSuccess(apiResult: String?) {
                msgNum = apiResult
                // The dot is hidden for a null, empty or "0" count and shown for any other value
                // such as "5"; the count itself is not written into the view.
                view?.findViewById<TextView>(R.id.red_point)?.visibility = if (TextUtils.isEmpty(msgNum) || msgNum == "0") View.GONE else View.VISIBLE
            }

            override fun onParseJson(res: String?): String? {
                val vo = GsonHelper.FromJson(
                    res,
                    object : TypeToken<ApiResult<String>>() {}
                )
                return vo?.getData()
            }
        })
    }

    /**
     * Reads the SERVICE_TEL dictionary entry and stores the first returned value as the service
     * phone; an empty list leaves the stored phone unchanged.
     */
    fun getPhoneInfo() {
        val params = hashMapOf<String, Any>("pcode" to "SERVICE_TEL")
        val mode = MineMode(BaseApplication.getContext())
        mode.getDirctionaryInfo(params, object : ApiResultObserver<List<DictionaryBean>?>(BaseApplication.getContext()){
            override fun onError(e: ApiException?) {
                e?.message
            }

            override fun onSuccess(apiResult: List<DictionaryBean>?) {
                if (apiResult != null && apiResult.size >= 1) {
                    val bean = apiResult.first()
                    AppConfig.setServicePhone(bean.value)
                }
            }
        })
    }

    /**
     * Besides getData, the household selection dialog calls this to reload the bound households.
     */
    fun getHouseInfo() {
        val module = HouseModule(context)
        module.getHouseholdList(object : ApiResultObserver<HouseholdBean?>(requireContext()) {
            override fun onError(e: ApiException?) {
                e?.message
            }

            override fun onSuccess(apiResult: HouseholdBean?) {
                // Skipping detached fragments keeps a late answer from drawing into a missing
                // view; a null answer keeps the previous householdInfo.
                if (apiResult != null && isAdded) {
                    householdInfo = apiResult
                    setHouseUI()
                }
            }
        })
    }

    /**
     * Wires the menu once from initData. Most entries send logged-out users to login; help, about
     * and privacy open without a login.
     */
    private fun initView() {
        view?.findViewById<LinearLayout>(R.id.ll_board)?.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            // With no boardInfo, a logged-in tap does nothing; with an empty noticeUrl, it shows a
            // toast instead of opening the page.
            AppConfig.boardInfo?.apply {
                if (noticeUrl.isNullOrEmpty()) {
                    ToastUtils.showShort("拉取信息失败，请稍候再试")
                    return@setOnClickListener
                }
                // A navbarImmersive value of "0" passes a null title; any other value passes
                // "投放看板".
                val navTitle = if (navbarImmersive == "0") null else "投放看板"
                ARouter.getInstance().build("/app/BaseWebActivity")
                    .withString("url", noticeUrl)
                    .withString("title", navTitle)
                    .withInt("scale", 300)
                    .navigation()
            }
        }
        view?.findViewById<LinearLayout>(R.id.ll_my_order)?.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/OrderListActivity").navigation()
        }
        view?.findViewById<LinearLayout>(R.id.ll_my_appeal)?.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/OrderAppealListActivity")
                .withInt("indexPos", 0)
                .navigation()
        }

        // The account entry checks login here, and toHouseMain checks it again when choosing its
        // route.
        view?.findViewById<LinearLayout>(R.id.ll_account)?.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            toHouseMain()
        }
        // The help, about and privacy entries open fixed web pages in BaseWebActivity with a
        // Chinese title.
        view?.findViewById<LinearLayout>(R.id.ll_help)?.setOnClickListener {
            ARouter.getInstance().build("/app/BaseWebActivity")
                .withString("url", "https://h5.mine-portal.example/#/pages/help-center/index")
                .withString("title", "帮助中心")
                .navigation()
        }
        view?.findViewById<LinearLayout>(R.id.ll_about_us)?.setOnClickListener {
            ARouter.getInstance().build("/app/BaseWebActivity")
                .withString("url", "https://h5.mine-portal.example/#/pages/set-up-the/about-us/index")
                .withString("title", "关于我们")
                .navigation()
        }
        view?.findViewById<LinearLayout>(R.id.ll_privacy)?.setOnClickListener {
            ARouter.getInstance().build("/app/BaseWebActivity")
                .withString("url", "https://h5.mine-portal.example/static/web/privacy.html")
                .withString("title", "法律条款与隐私")
                .navigation()
        }
        view?.findViewById<LinearLayout>(R.id.ll_feedback)?.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/feedback/FeedbackMainActivity").navigation()
        }
        view?.findViewById<LinearLayout>(R.id.ll_setting)?.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/SettingActivity").navigation()
        }
    }

    /**
     * Picks the household screen for logged-in users and login otherwise.
     */
    private fun toHouseMain() {
        val ARouterPath = if (AppConfig.isLogin()) "/house/HouseMainActivity" else "/app/ELoginActivity"
        ARouter.getInstance().build(ARouterPath).navigation()
    }

    /**
     * Same login-based choice as toHouseMain, for the resource coin screen.
     */
    private fun toResourceCoin() {
        val ARouterPath = if (AppConfig.isLogin()) "/coin/ResourceCoinMainActivity" else "/app/ELoginActivity"
        ARouter.getInstance().build(ARouterPath).navigation()
    }

    /**
     * Listeners are wired before the first draw, so the header shows the current login state right
     * away.
     */
    override fun initData() {
        initView()
        setUI()
    }

    override fun initLayout(): Int {
        return R.layout.fragment_mine
    }

}
