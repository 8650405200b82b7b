/*
 * Runs the SMS-code login screen. It checks the agreement box and the phone number, asks
 * LoginViewModel for a code, and once sendCodeData reports true passes the number to the verify
 * screen. The WeChat and Alipay buttons turn an auth code into viewModel.thirdLogin; the WeChat
 * code comes back later through EventBus, guarded by wxLoginStarted. Every LiveData observer first
 * hides the loading dialog that the request opened, so each request must start with showLoading. A
 * successful login stores the token in AppConfig, opens the main screen and finishes this one.
 */
package cn.velvolin.worldbankrecycle.customer.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityCodeLoginBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.LoginViewModel
import cn.velvolin.worldbankrecycle.customer.wxapi.WxLoginEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solriren.thridlogin.ThridUtils
import com.torbebex.common.base.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main login screen (route /app/ELoginActivity): a phone number gets an SMS code
 * (getVerificationCode, type 1) and VerifyCodeActivity finishes the login. Also the entries to
 * password login, password reset and WeChat / Alipay login. A third-party account without a
 * phone is sent to BindPhoneActivity.
 */
@Route(path = "/app/ELoginActivity")
class CodeLoginActivity : BaseActivity() {

    /**
     * Set in onCreate before init runs; every listener and observer reads it.
     */
    private lateinit var binding: ActivityCodeLoginBinding

    /**
     * Scoped to this activity, so its LiveData carries only the results of requests sent from
     * here.
     */
    private val viewModel by viewModels<LoginViewModel>()

    /** The WeChat code arrives as a WxLoginEvent. */
    override var isSetEventbus = true

    /**
     * The number the code was sent to. Only sendCode writes it, after the checks pass, and
     * toVerifyCode reads it.
     */
    private var phone = ""

    /** 1 WeChat, 2 Alipay: the login type of the running third-party login. */
    private var thirdLoginType = 1

    /** Set while a WeChat login started here waits for its WxLoginEvent. */
    private var wxLoginStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Runs once from onCreate. The observers are registered with this activity as owner, so they
     * stop when it is destroyed.
     */
    private fun init() {
        binding.codeLoginBackIv.setOnClickListener { onBackPressed() }
        binding.clWeb.visibility = View.GONE
        // Starts disabled because the field starts empty; the watcher below turns it on.
        binding.codeLoginNextTv.isEnabled = false
        binding.codeLoginPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // "Next" is enabled only with exactly 11 characters.
            override fun afterTextChanged(p0: Editable?) {
                binding.codeLoginNextTv.isEnabled = binding.codeLoginPhoneEt.length() == 11
            }
        })
        // The button checks only the length. sendCode still rejects 11 characters that are not all
        // digits or that do not start with 1.
        binding.codeLoginNextTv.setOnClickListener { sendCode() }
        binding.toPassLoginTv.setOnClickListener {
            ARouter.getInstance().build("/app/LoginActivity").navigation()
            // Password login replaces this screen, as it does the other way round.
            finish()
        }
        binding.forgetPassTv.setOnClickListener {
            ARouter.getInstance().build("/app/RetrievePasswordActivity").navigation()
        }
        binding.codeLoginToAgreementTv.setOnClickListener {
            toWeb("https://agreement-h5.example/static/web/privacy.html", "甬城分类服务协议")
        }
        binding.codeLoginToUserTv.setOnClickListener {
            toWeb("https://h5.recycle.example/static/web/privacy.html", "法律条款与隐私")
        }
        // One-key login needs the carrier number-auth SDK, which this build does not carry.
        binding.tvOneKeyLogin.setOnClickListener { showToast("当前设备不支持一键登录，请使用验证码登录") }
        binding.wechatLoginIv.setOnClickListener {
            if (!checkAgreement()) return@setOnClickListener
            // Set before the WeChat call so that onWxLoginEvent accepts the event that comes back
            // later.
            wxLoginStarted = true
            ThridUtils.callWX(this, "YOUR_WECHAT_APP_ID")
        }
        binding.alipayLoginIv.setOnClickListener {
            if (!checkAgreement()) return@setOnClickListener
            // Alipay answers through a callback, not an event. A missing data bundle or auth_code
            // becomes an empty string, which thirdLogin drops without opening the loading dialog.
            ThridUtils.callAliPay(this) { isOk, result, data ->
                if (isOk) {
                    thirdLogin(data?.getString("auth_code") ?: "", 2)
                } else {
                    showToast(result)
                }
            }
        }

        // Only a true result navigates. A false one just hides the loading dialog, and failures
        // arrive through errorMsgData.
        viewModel.sendCodeData.observe(this) {
            hideLoading()
            if (it) toVerifyCode()
        }
        viewModel.loginData.observe(this) {
            hideLoading()
            onLoginSuccess(it)
        }
        viewModel.thirdLoginData.observe(this) {
            hideLoading()
            onThirdLogin(it)
        }
        // A null message, from an ApiException without one, only hides the loading dialog.
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            if (it != null) showToast(it)
        }
    }

    /**
     * Every action that sends a request passes through here: code sending, WeChat and Alipay all
     * return early while the box is unticked.
     */
    private fun checkAgreement(): Boolean {
        if (!binding.codeLoginAgreementCb.isChecked) {
            showToast("登录前请先阅读和同意《甬城分类服务协议》")
            return false
        }
        return true
    }

    private fun sendCode() {
        if (!checkAgreement()) return
        val input = binding.codeLoginPhoneEt.text.toString()
        // Example: 11 characters that start with 1 but contain a space fail isDigitsOnly and show
        // the format toast, even though Next was enabled.
        if (!(input.length == 11 && input.startsWith("1") && TextUtils.isDigitsOnly(input))) {
            showToast("手机号格式不正确，请重新输入")
            return
        }
        // Stored only at this point, so the verify screen always receives a number that passed
        // these checks.
        phone = input
        showLoading()
        viewModel.sendCode(this, phone, 1)
    }

    private fun toVerifyCode() {
        ARouter.getInstance().build("/app/VerifyCodeActivity")
            .withString("code_login_phone", phone)
            .navigation()
    }

    private fun thirdLogin(authCode: String, type: Int) {
        // An empty code returns before any loading dialog opens, so there is nothing left to hide.
        if (authCode.isEmpty()) return
        // Remembered for onThirdLogin, which forwards it to the bind screen.
        thirdLoginType = type
        showLoading()
        viewModel.thirdLogin(authCode, type)
    }

    /**
     * A third-party account that has no phone yet comes back without a token; its user_id is the
     * unique id BindPhoneActivity binds the phone to.
     */
    private fun onThirdLogin(data: LoginBean?) {
        // A null bean also counts as having no token, so it too goes to binding, with an empty
        // unique id.
        if (data?.access_token.isNullOrEmpty()) {
            ARouter.getInstance().build("/app/BindPhoneActivity")
                .withString("third_login_unique_id", data?.user_id ?: "")
                .withInt("third_login_type", thirdLoginType)
                .navigation()
            return
        }
        onLoginSuccess(data)
    }

    private fun onLoginSuccess(data: LoginBean?) {
        // Login info and token are stored before the main screen opens. The finish call below
        // removes the login screen from the back stack.
        AppConfig.setLoginInfo(data)
        AppConfig.setToken(data?.access_token)
        ARouter.getInstance().build("/app/MainActivity").withBoolean("main_from_login", true).navigation()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxLoginEvent(event: WxLoginEvent) {
        // Only the login started here is answered; other screens bind accounts with the same
        // event.
        if (wxLoginStarted && !isFinishing) {
            // Cleared before the request, so a second event for the same login is ignored.
            wxLoginStarted = false
            thirdLogin(event.code ?: "", 1)
        }
    }

    private fun toWeb(url: String, title: String) {
        ARouter.getInstance().build("/app/BaseWebActivity")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    override fun initData() {
    }

    override fun initLayout(): Int {
        // The layout is inflated through view binding in onCreate.
        return 0
    }
}
