/*
 * Shows the user's resource-coin balances in two switchable panels, with tabs for coin details and
 * withdraw records, plus actions to transfer coins, read the rules and withdraw. The injector in
 * the other file sets jumpDetailId and pageIndex. onCreate then runs init, which wires listeners
 * and ViewModel observers before calling updateUI and refreshData. refreshData requests the
 * available amount through the ViewModel (which reaches refreshTotalAmount), the user message
 * (cached in AppConfig) and the transferable amount (stored in dbsCoin), and most of these results
 * end in updateUI. A successful transfer, or a successful return from the withdraw screen,
 * refreshes the shown amounts.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.mine.DbsInfoVO
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityResourceCoinMainBinding
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule
import cn.velvolin.worldbankrecycle.customer.viewmodel.ResourceCoinViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.utils.AppUtil
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.dialog.DialogControl
import com.torbebex.common.widgets.dialog.OnConfirmListener
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat

class ResourceCoinMainActivity : BaseActivity() {

    private lateinit var binding: ActivityResourceCoinMainBinding
    private val viewModel by viewModels<ResourceCoinViewModel>()
    /**
     * The field starts as "", which is non-null, so init opens the detail screen unless the
     * injector sets null because no extra was passed.
     */
    @JvmField
    var jumpDetailId: String? = ""
    /**
     * Zero keeps the first tab; the adapter has only pages 0 and 1.
     */
    @JvmField
    var pageIndex: Int = 0
    // 待划转的资源币
    var dbsCoin: Double = 0.0
    /**
     * Set from the available amount, then increased by greenAmount in refreshTotalAmount, so it
     * holds the sum of both.
     */
    var totalCount: Double = 0.0

    override var shouldImmerse: Boolean = true

    /**
     * The layout comes from view binding in onCreate, not from this id.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourceCoinMainBinding.inflate(this.layoutInflater)

        setContentView(binding.root)
        // Must run after setContentView because every step in init touches binding views.
        init()
    }


    override fun initData() {


    }

    private fun init() {
        binding.coinMainBackIv.setOnClickListener {
            onBackPressed()
        }

        binding.coinMainWithdrawTv.setOnClickListener {
            toWithdraw()
        }

        binding.availableCoinsTipsTv.setOnClickListener {

        }

        // Fragment逻辑
        binding.coinMainViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Position 0 is the detail list, and any other position is the withdraw records.
            override fun getItem(position: Int): Fragment {
                if (position == 0) {
                    return CoinDetailFragment()
                } else {
                    return CoinWithdrawRecordFragment()
                }

            }

            override fun getCount(): Int {
                return 2
            }

        }
        // 绑定
        binding.coinMainTabView.setupWithViewPager(binding.coinMainViewPager)

        // 查看资源币使用规则
        binding.coinMainRulesIv.setOnClickListener {
            viewModel.getCoinExplain()
        }

        // 查看资源币使用规则
        binding.availableCoinsTipsTv.setOnClickListener {
            viewModel.getCoinExplain()
        }

        // 初始化界面
        val initList = ArrayList<Fragment>()
        initList.add(OldCoinListFragment())
        showFragment(initList[0], initList)

        // The two buttons swap contents and colours, and the active one takes #2288FF.
        binding.btnSwitch1.setOnClickListener {
            binding.layoutDbsContent.visibility = View.GONE
            binding.layoutYcflContent.visibility = View.VISIBLE
            binding.btnSwitch1.setBackgroundColor(Color.parseColor("#2288FF"));
            binding.btnSwitch2.setBackgroundColor(Color.parseColor("#59AFFF"));
        }

        binding.btnSwitch2.setOnClickListener {
            binding.layoutDbsContent.visibility = View.VISIBLE
            binding.layoutYcflContent.visibility = View.GONE
            binding.btnSwitch1.setBackgroundColor(Color.parseColor("#59AFFF"));
            binding.btnSwitch2.setBackgroundColor(Color.parseColor("#2288FF"));
        }

        binding.coinMainRulesIv2.setOnClickListener {
            viewModel.getCoinExplain()
        }

        binding.coinMainWithdrawTv2.setOnClickListener {
            toWithdraw()
        }

        binding.btnDbsHintClick.setOnClickListener {
            ResourceCoinRulesFragment("亲爱的用户，\n" +
                    "    晴川再生融合期间，晴川再生的资源币提现请在晴川再生小程序/APP上发起。\n" +
                    "敬请谅解，感谢!").show(supportFragmentManager, "ResourceCoinRulesFragment")
        }

        binding.btnTransfer.setOnClickListener {
            // Confirming shows loading and calls transferCoin. Only a non-null result counts as
            // success, which zeroes dbsCoin so updateUI hides the transfer panel, then posts
            // COIN_DATA_REFRESH for other listeners.
            DialogControl(this).showTransferDialog(object : OnConfirmListener {
                override fun onConfirm(data: Any?) {
                    showLoading()
                    ResourceCoinModule(this@ResourceCoinMainActivity).transferCoin(object : ApiResultObserver<Boolean?>(BaseApplication.getContext()) {
                        override fun onError(e: ApiException?) {
                            hideLoading()
                            ToastUtils.showLong(e?.message.toString())
                        }

                        override fun onSuccess(apiResult: Boolean?) {
                            if (apiResult != null) {
                                hideLoading()
                                showToast("资源币划转成功")
                                dbsCoin = 0.0
                                updateUI()
                                EventBus.getDefault().post(BaseEvent("COIN_DATA_REFRESH"))
                            }
                        }
                    })
                }
            })
        }

        binding.ivTransferRealTime.setOnClickListener {
            ARouter.getInstance().build("/coin/ResourceCoinGreenActivity").navigation()
        }

        // The observers are registered before refreshData so the ViewModel's results reach the
        // screen.
        viewModel.availableAmountData.observe(this) {
            refreshTotalAmount(it)
        }

        viewModel.errorMsgData.observe(this) {
            hideLoading()
            showToast(it)
        }

        // Only the first entry's value is shown as the rules, and a null or empty list shows
        // nothing.
        viewModel.dictionaryData.observe(this) {
            if (!it.isNullOrEmpty()) {
                val value = it.first().value
                ResourceCoinRulesFragment(value).show(supportFragmentManager, "ResourceCoinRulesFragment")
            }
        }

        // The first draw uses cached AppConfig data and dbsCoin 0, and refreshData redraws when
        // responses arrive.
        updateUI()
        refreshData()

        //跳转至资源币馈赠明细
        if (jumpDetailId != null) {
            binding.coinMainViewPager.setCurrentItem(1, false)
            ARouter.getInstance().build("/coin/ResourceCoinBudgeDetailActivity").withString("jumpDetailId", jumpDetailId).navigation()
        }

        // A non-zero pageIndex overrides the tab chosen above.
        if (pageIndex != 0) {
            binding.coinMainViewPager.setCurrentItem(pageIndex, false)
        }

    }

    private fun refreshData() {
        // A user who is not logged in gets no requests, so the screen keeps what updateUI drew
        // from cached data.
        if (!AppConfig.isLogin()) {
            return
        }
        viewModel.getAvailableAmount()

        val params: MutableMap<String, String> = HashMap()
        MineMode(this).getUserMsg(params, object : ApiResultObserver<MyMsgVO?>(this) {
            override fun onSuccess(apiResult: MyMsgVO?) {
                AppConfig.setMyMsgVO(apiResult)
                updateUI()
            }

            // Unwraps the ApiResult envelope and returns its data, or null when parsing yields
            // nothing.
            override fun onParseJson(res: String?): MyMsgVO? {
                val baseResult = GsonHelper.FromJson<ApiResult<MyMsgVO?>>(res, object : TypeToken<ApiResult<MyMsgVO?>>() {})
                return baseResult?.data
            }

            // Errors are ignored, so the screen keeps its previous values.
            override fun onError(e: ApiException?) {}
        })

        MineMode(this).getDbsCustomerAmount(object : ApiResultObserver<DbsInfoVO?>(this) {
            override fun onError(e: ApiException?) {
            }

            override fun onSuccess(apiResult: DbsInfoVO?) {
                if (apiResult != null) {
                    // dbsCoin changes only when the record exists, but updateUI still runs for any
                    // non-null result.
                    if (apiResult.isExist()) {
                        dbsCoin = apiResult.getDbsTotalAmount().toDouble()
                    }
                    updateUI()
                }
            }
        })
    }

    /**
     * Redraws from AppConfig and dbsCoin. DBS authorisation chooses which panel is visible. A
     * dbsCoin of 0 hides the transfer row and gives the header 155dp; otherwise the header gets
     * 195dp and shows the raw double, for example 12.5 as "12.5".
     */
    fun updateUI() {
        val dbsAuth = AppConfig.isDbsAuth()
        if (dbsAuth) {
            binding.clDbs.visibility = View.VISIBLE
            binding.rlYcfl.visibility = View.GONE
        } else {
            binding.clDbs.visibility = View.GONE
            binding.rlYcfl.visibility = View.VISIBLE
        }
        // The changed params are assigned back so the view picks up the new height.
        val layoutParams = binding.rlTop.layoutParams
        if (dbsCoin == 0.0) {
            binding.clTransfer.visibility = View.GONE
            layoutParams.height = UIHelper.getInstance().dip2px(155f)
            binding.rlTop.layoutParams = layoutParams
        } else {
            binding.clTransfer.visibility = View.VISIBLE
            binding.tvTransfer.text = dbsCoin.toString()
            layoutParams.height = UIHelper.getInstance().dip2px(195f)
            binding.rlTop.layoutParams = layoutParams
        }
        if (AppConfig.getMyMsgVO() != null) {
            binding.tvTransferRealTime.text = "实时可提现：" + AppConfig.getMyMsgVO()?.getMyAccountDTO?.totalAmount
            // Through the safe calls, a null greenAmount also differs from 0f, so the label is
            // shown in that case too.
            binding.tvTransferRealTime.visibility = if (AppConfig.getMyMsgVO()?.getMyAccountDTO?.greenAmount != 0f) View.VISIBLE else View.GONE
        }
    }

    /**
     * 刷新总资源币
     */
    private fun refreshTotalAmount(data: Double) {
        totalCount = data
        // This local shadows the field dbsCoin; it is a Float taken from the message cached in
        // AppConfig, for example 12345 divided by 100 gives 123.45.
        var dbsCoin = 0.0F
        if (AppConfig.isDbsAuth()) {
            AppConfig.getMyMsgVO()?.dbsCustomerVO?.let {
                dbsCoin = it.dbsTotalAmount / 100

                // Both per-source labels update only when the user is DBS-authorised and
                // dbsCustomerVO is present.
                binding.tvCoin1.setText(DecimalFormat("###,##0.00").format(totalCount))
                binding.tvCoin2.setText(DecimalFormat("###,##0.00").format(dbsCoin))
            }
        }

        // A set MyMsgVO with a null getMyAccountDTO adds nothing here.
        if (AppConfig.getMyMsgVO() != null) totalCount += AppConfig.getMyMsgVO()?.getMyAccountDTO?.greenAmount ?: 0f
        // For example, data 100.0, greenAmount 20 and a local dbsCoin of 123.45 give "243.45", and
        // the pattern adds grouping, as in "1,234.50".
        binding.coinMainAvailableAmountTv.text = DecimalFormat("###,##0.00").format(totalCount + dbsCoin)
        binding.coinMainAvailableAmountTv2.text = DecimalFormat("###,##0.00").format(totalCount + dbsCoin)
    }

    // 去-前往提现
    private fun toWithdraw() {
        // Inside that container the user gets an instruction dialog and is not sent to the
        // withdraw screen.
        if (AppUtil.isRunningInISuladContainer()) {
            DialogControl(this).commonCenterOneBtn(
                "提示",
                "请您打开微信小程序「云帆环保」，\n在小程序内进行提现操作。",
                "确定"
            )
        } else {
            // Request code 1001 ties the result to the check in onActivityResult.
            ARouter.getInstance().build("/coin/ResourceCoinWithdrawActivity").navigation(this, 1001)
        }
    }

    // 处理提现后返回刷新界面
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the withdraw screen reloads balances, and a cancel changes
        // nothing.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            refreshData()
        }
    }

}
