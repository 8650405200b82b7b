/*
 * Runs a screen where the user withdraws an available balance to WeChat, Alipay or a bank card.
 * onCreate inflates the binding and calls init, which wires the click handlers, the amount input
 * filter and the LiveData observers, then calls refreshData to start requests for the balance, the
 * channel switches, the bank cards and the auth info. Replies come back through view-model
 * LiveData and through observer objects that receive this activity; the public fields curBankInfo,
 * bankInfoList, resData, canWithdrawInfo, wechatOpen and alipayOpen are only read in this class.
 * currPayType holds the chosen channel (1 WeChat, 2 Alipay, 3 bank card), and withdraw checks the
 * typed amount against these fields before calling the view model.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.BankCardBean
import cn.velvolin.worldbankrecycle.customer.bean.CanWithdrawBean
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityResourceCoinWithdrawBinding
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule
import cn.velvolin.worldbankrecycle.customer.viewmodel.HomeViewModel
import cn.velvolin.worldbankrecycle.customer.viewmodel.ResourceCoinViewModel
import cn.velvolin.worldbankrecycle.customer.widgets.BankCardSelectDialog
import cn.velvolin.worldbankrecycle.customer.widgets.WithdrawRealNameDialog
import cn.velvolin.worldbankrecycle.customer.wxapi.WxLoginEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.solriren.thridlogin.ThridUtils
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.utils.VerifyUtils
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import org.greenrobot.eventbus.Subscribe
import java.text.DecimalFormat

class ResourceCoinWithdrawActivity : BaseActivity() {

    override var shouldImmerse = true
    override var isSetEventbus = true

    private lateinit var binding: ActivityResourceCoinWithdrawBinding

    private val viewModel: ResourceCoinViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()


    /**
     * The layout comes from view binding in onCreate, not from a resource id returned here.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourceCoinWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init reads binding throughout, so it has to run after binding is assigned.
        init()
    }

    override fun onResume() {
        super.onResume()
        // User info is requested on every resume, so a certification finished on another screen is
        // in place before the next withdraw.
        getUserInfo()
    }

    override fun initData() {
    }

    private fun refreshData() {
        // The loading indicator is hidden by refreshTotalAmount, by the error observer or by the
        // account-safe observer, whichever fires first.
        showLoading()
        //获取可提现金额
        viewModel.getAvailableAmount()
        refreshPayTypes()
        // Two dictionary lookups are sent, one for the WeChat switch and one for the Alipay
        // switch.
        getWithdrawInfo(true)
        getWithdrawInfo(false)
        getBankData()
        getAuthInfo()
    }

    private fun getBankData() {
        val module = ResourceCoinModule(this)
        module.getBankCardList(BankCardListObserver(this))
    }

    var curBankInfo: BankCardBean? = null

    var bankInfoList: ArrayList<BankCardBean>? = null

    private fun refreshPayTypes() {
        // For each channel, the checkbox shows when an account id is bound and the "add" link
        // shows otherwise; if there is no safe info, the views keep their current state.
        AppConfig.INSTANCE.getSafeInfo()?.also {
            val hasBindWechat = !it.wechatOpenId.isNullOrEmpty()
            binding.wxpayTypeCheckCb.visibility = if (hasBindWechat) View.VISIBLE else View.GONE
            binding.wxpayTypeAddTv.visibility = if (hasBindWechat) View.GONE else View.VISIBLE
            val hasBindAlipay = !it.alipayId.isNullOrEmpty()
            binding.alipayTypeCheckCb.visibility = if (hasBindAlipay) View.VISIBLE else View.GONE
            binding.alipayTypeAddTv.visibility = if (hasBindAlipay) View.GONE else View.VISIBLE

        }
    }

    var resData: UserInfo? = null
    fun getUserInfo() {
        val map = HashMap<String, String>()
        val module = MineMode(this)
        module.getCustomerInfo(map, UserInfoObserver(this))
    }

    var wechatOpen: Boolean = false  //微信开关
    var alipayOpen: Boolean = false   //支付宝开关
    private fun init() {
        // 返回
        binding.coinWithdrawBackIv.setOnClickListener {
            onBackPressed()
        }
        //兑换规则
        binding.withdrawRulesTv.setOnClickListener {
            showExchangeRules()
        }
        //全部提现
        binding.coinWithdrawAllTv.setOnClickListener {
            fillAll()
        }
        //提现
        binding.confirmWithdrawTv.setOnClickListener {
            withdraw()
        }
        //金额输入
        binding.coinWithdrawSumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                refreshConfirmButton()
            }

        })

        //输入金额的过滤器
        val originalFilters = binding.coinWithdrawSumEt.filters.toMutableList()
        originalFilters.add(InputFilter { source, start, end, dest, dstart, dend ->
            val result = StringBuilder(dest).replace(dstart, dend, source.substring(start, end)).toString()
            val isValid = VerifyUtils.verifyMoney(result)
            // Returning "" rejects an insertion. For a deletion the source is already empty, so
            // deleting is never blocked.
            return@InputFilter if (isValid) source else ""
        })
        binding.coinWithdrawSumEt.filters = originalFilters.toTypedArray()

        binding.wxpayTypeCheckCb.setOnClickListener {
            // The CheckBox toggles before this listener runs. A tap on an already checked box
            // unchecks it, and the else branch checks it again, so the three boxes act like radio
            // buttons.
            if (binding.wxpayTypeCheckCb.isChecked) {
                changePayType(1)
            } else {
                binding.wxpayTypeCheckCb.isChecked = true
            }
        }
        binding.alipayTypeCheckCb.setOnClickListener {
            if (binding.alipayTypeCheckCb.isChecked) {
                changePayType(2)
            } else {
                binding.alipayTypeCheckCb.isChecked = true
            }
        }
        binding.cbCardBind.setOnClickListener {
            if (binding.cbCardBind.isChecked) {
                changePayType(3)
            } else {
                binding.cbCardBind.isChecked = true
            }
        }
        //绑定微信
        binding.wxpayTypeAddTv.setOnClickListener {
            this.bindWxpay()
        }
        //绑定支付宝
        binding.alipayTypeAddTv.setOnClickListener {
            bindAlipay()
        }
        binding.clCardAdd.setOnClickListener {
            // A null or missing certification flag counts as not certified.
            val isAuth = AppConfig.INSTANCE.getMyMsgVO()?.customerVO?.isCertification == true
            if (isAuth) {
                ARouter.getInstance().build("/coin/BankCardAddActivity").navigation()
            } else {
                DialogControl(this, object : DialogBtnListener {
                    override fun onSureBtn(data: Any?) {
                        //前往认证
                        ARouter.getInstance().build("/app/AuthRealNameActivity").navigation()
                    }

                    override fun onCancelBtn(data: Any?) {

                    }
                }).commonCenter("亲爱的用户，\n根据监管要求，绑定银行卡前需先完成实名认证，请前往认证。", "确定", "取消", false)
            }
        }
        binding.clBankCardManager.setOnClickListener {
            ARouter.getInstance().build("/coin/BankCardManagerActivity").navigation()
        }
        binding.clCardBind.setOnClickListener {
            // Before the card list has loaded, the dialog gets an empty list.
            BankCardSelectDialog.show(this, bankInfoList ?: arrayListOf(), curBankInfo, BankCardSelectListener(this))
        }

        //提现结果
        viewModel.withdrawData.observe(this) {
            withdrawSuccess()
        }
        //可提现金额
        viewModel.availableAmountData.observe(this) {
            refreshTotalAmount(it)
        }
        //提现失败
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            showToast(it)
        }
        //支付方式
        viewModel.bindAmountData.observe(this) {
            // After a WeChat or Alipay bind, the account-safe info is requested again, and its
            // observer then refreshes the pay-type views.
            requestPayType()
        }
        homeViewModel.accountSafeData.observe(this) {
            hideLoading()
            refreshPayTypes()
        }
        homeViewModel.getAccountSafeInfo()


        // setUI runs right away, before any async reply. With wechatOpen and alipayOpen still
        // false, the channel section starts hidden, and unless a card is already set the add-card
        // row is shown.
        refreshData()
        this.setUI()
        this.setServiceTime()
    }

    private fun refreshConfirmButton() {
        // currPayType starts at -1, so the button stays disabled until a channel is picked and
        // text has been entered.
        if (binding.coinWithdrawSumEt.length() > 0 && currPayType > 0) {
            binding.confirmWithdrawTv.isEnabled = true
        } else {
            binding.confirmWithdrawTv.isEnabled = false
        }
    }

    fun getAuthInfo() {
        val map = HashMap<String, String>()
        val module = MineMode(this)
        module.getUserMsg(map, AuthInfoObserver(this))
    }

    fun setServiceTime() {
        val map = hashMapOf("pcode" to "keFuFuWuShiJian")
        val module = MineMode(this)
        module.getDirctionaryInfo(map, ServiceTimeObserver(this))
    }

    /**
     * 绑定结果
     */
    private fun requestPayType() {
        homeViewModel.getAccountSafeInfo()
    }

    private fun bindAlipay() {
        ThridUtils.callAliPay(this) { isSuccess, errorMsg, data ->
            if (isSuccess) {
                // If the result bundle has no auth code, an empty string is sent instead.
                this.handleAlipayBind(data?.getString("auth_code") ?: "")
            }
        }
    }

    private fun handleAlipayBind(code: String) {
        showLoading()
        viewModel.bindAlipay(code)
    }


    @Subscribe
    fun onWxLoginEvent(event: WxLoginEvent) {
        // A null code from the event is passed on as an empty string.
        handleWechatBind(event.code ?: "")
    }

    private fun handleWechatBind(code: String) {
        showLoading()
        viewModel.bindWechat(code)
    }

    private fun bindWxpay() {
        ThridUtils.callWX(this, "YOUR_WECHAT_APP_ID")
    }

    private var withdrawAmount: Double = 0.0
    private fun refreshTotalAmount(data: Double) {
        hideLoading()
        withdrawAmount = data
        // The amount is shown with two decimals, so 12.5 appears as "12.50".
        binding.coinWithdrawAvailableCountTv.text = "可提现金额" + DecimalFormat("0.00").format(withdrawAmount) + "元"
    }

    var canWithdrawInfo: CanWithdrawBean? = null

    private var currPayType = -1
    /**
     * All three boxes are cleared and only the one matching payType is checked. Any other value
     * leaves them all unchecked, while currPayType still takes that value.
     */
    fun changePayType(payType: Int) {
        this.currPayType = payType
        binding.apply {
            alipayTypeCheckCb.isChecked = false
            wxpayTypeCheckCb.isChecked = false
            cbCardBind.isChecked = false
            when (currPayType) {
                1 -> wxpayTypeCheckCb.isChecked = true
                2 -> alipayTypeCheckCb.isChecked = true
                3 -> cbCardBind.isChecked = true
            }
        }
        refreshConfirmButton()
    }


    private fun withdrawSuccess() {
        hideLoading()
        // RESULT_OK tells the launching screen that the withdrawal went through before this screen
        // closes.
        this.setResult(Activity.RESULT_OK)
        finish()
    }

    fun getWithdrawInfo(isWechat: Boolean) {
        val pcode = if (isWechat) {
            //微信支付开关
            "weiXinZhiFu"
        } else {
            //支付宝开关
            "zhiFuBaoZhiFu"
        }
        val map = hashMapOf("pcode" to pcode)
        // The application context is used for this request, not the activity.
        val module = MineMode(BaseApplication.context)
        module.getDirctionaryInfo(map, WithdrawInfoObserver(isWechat, this, BaseApplication.context))
    }

    fun setUI() {
        binding.withdrawTypeLayout.visibility = if (wechatOpen || alipayOpen) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rlAlipay.visibility = if (alipayOpen) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rlWechat.visibility = if (wechatOpen) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.apply {
            curBankInfo?.let {
                clCardAdd.visibility = View.GONE
                clCardBind.visibility = View.VISIBLE
                clBankCardManager.visibility = View.VISIBLE
                // Only the last four characters of the account are shown: "6222000011112345"
                // becomes "2345", and an account shorter than four characters is shown in full.
                val cardNoSub = if (it.bankAccount.length >= 4) it.bankAccount.substring(it.bankAccount.length - 4) else it.bankAccount
                tvCardBind.text = it.bankName + "(" + cardNoSub + ")"
            } ?: run {
                clCardAdd.visibility = View.VISIBLE
                clCardBind.visibility = View.GONE
                clBankCardManager.visibility = View.GONE
            }
        }
    }

    private fun withdraw() {
        val amount = binding.coinWithdrawSumEt.text.toString()
        // A null canWithdrawInfo skips this check, so the withdrawal is allowed to go on.
        if (this.canWithdrawInfo != null && !this.canWithdrawInfo!!.available) {
            // An empty server message falls back to a fixed text asking the user to contact
            // support.
            val message = if (this.canWithdrawInfo!!.message.isNotEmpty()) this.canWithdrawInfo!!.message else "暂时无法提现，请联系客服"
            showToast(message)
            return
        }
        if (!VerifyUtils.verifyMoney(amount)) {
            showToast("请输入正确的金额")
            return
        }
        // The checks run in order: minimum 10, available balance, per-channel limit, then
        // certification. For example, 300 to WeChat with a balance of 1000 passes the first two
        // checks and then fails against the limit of 200.
        if (amount.toDouble() < 10) {
            showToast("最小兑换金额为10元")
            return
        }
        if (amount.toDouble() > this.withdrawAmount) {
            showToast("提现金额超过可提现金额")
            return
        }
        if (this.limitNum != 0.0 && amount.toDouble() > this.limitNum) {
            showToast("提现金额超出单日单笔可提现金额")
            return
        }
        // Without loaded user info, or with certification not true, the real-name dialog opens and
        // no request is sent.
        if (this.resData == null || this.resData!!.isCertification != true) {
            WithdrawRealNameDialog.show(this, WithdrawConfirmListener())
            return;
        }
        showLoading()
        // The card id is sent only for the bank-card channel when a card is selected; otherwise
        // the two-argument call is used.
        if (currPayType == 3 && curBankInfo != null) {
            viewModel.withdraw(amount, currPayType, curBankInfo!!.id)
        } else {
            viewModel.withdraw(amount, currPayType)
        }
    }

    /**
     * A value of 0.0 means no limit. That happens when no channel is chosen, and the check in
     * withdraw skips it.
     */
    val limitNum: Double
        get() {
            return when (this.currPayType) {
                1 -> 200.0
                2 -> 500.0
                3 -> 500.0
                else -> 0.0
            }
        }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // A bank-card change reloads the card list, and a real-name event reloads the auth info.
        // Other message types only reach the base handler.
        if(event?.msgType == "BANK_CARD_UPDATE") {
            getBankData()
        }
        if(event?.msgType == "REAL_NAME_AUTH") {
            getAuthInfo()
        }
    }

    /**
     * 全部金额
     */
    private fun fillAll() {
        // Nothing is filled when the balance is zero or negative.
        if (withdrawAmount <= 0) {
            return
        }
        binding.coinWithdrawSumEt.apply {
            // setText goes through the same input filter, so the text appears only if
            // Double.toString passes the money check. For example, 123.5 is set as "123.5".
            setText(withdrawAmount.toString())
            // The cursor is moved to the end so typing continues after the filled amount.
            setSelection(text?.length ?: 0)
        }

    }

    /**
     * 提现规则
     */
    private fun showExchangeRules() {
        val fragment = ExchangeRulesFragment()
        // The tag names this fragment in the support fragment manager.
        fragment.show(supportFragmentManager, "ExchangeRulesFragment")
    }

}
