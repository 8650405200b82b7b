/*
 * Collects a phone number and SMS code, asks LoginViewModel first to send the code and then to
 * bind the phone, and on success stores the returned login token and opens the main screen. init
 * attaches text watchers that enable the confirm button only for an 11-character phone and a
 * 6-character code. It also sets click handlers that check the phone's leading digit first, and
 * observers on the view model's LiveData. uniqueId and loginType are filled from the intent by the
 * generated injector and passed unchanged to bindPhone. A reported send starts a 60-second
 * countdown that disables the resend button until it finishes.
 */
package cn.velvolin.worldbankrecycle.customer.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityBindPhoneBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.LoginViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity

/**
 * Des:绑定手机
 */
@Route(path = "/app/BindPhoneActivity")
class BindPhoneActivity: BaseActivity() {

    private val viewModel: LoginViewModel by viewModels()

    private lateinit var binding: ActivityBindPhoneBinding

    // 由 BindPhoneActivity$$ARouter$$Autowired 注入
    @JvmField
    var uniqueId = ""

    /**
     * The default of 1 stays when the intent has no "third_login_type" extra; the value is
     * forwarded to bindPhone as it is.
     */
    @JvmField
    var loginType = 1

    /**
     * Holds at most one countdown: startTimer cancels the previous one before creating another,
     * and onDestroy cancels the last.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bindPhoneBackIv.setOnClickListener { onBackPressed() }

        init()
    }

    private fun init() {
        binding.bindPhonePhoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })

        binding.bindPhoneCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })
        binding.bindPhoneGetTv.setOnClickListener {
            sendCode()
        }

        binding.bindPhoneTv.setOnClickListener { bindPhone() }


        // 监听验证码发送
        viewModel.sendCodeData.observe(this) {
            if (it) {
                showToast("验证码已发送，请查看手机")
                // 开始计时
                startTimer()
            }
        }

        // 监听绑定结果
        viewModel.bindPhoneData.observe(this) {
            onLoginSuccess(it)
        }

        // 错误处理
        viewModel.errorMsgData.observe(this) {
            // Clears the loading indicator shown by bindPhone; it also runs after a failed code
            // send, where no indicator was shown.
            hideLoading()
            if (it != null) {
               showToast(it)
            }
        }
    }

    /**
     * 绑定手机号
     */
    private fun bindPhone() {
        val phone = binding.bindPhonePhoneEt.text.toString()

        // checkPhone only requires a leading "1"; the 11-character rule is enforced separately by
        // checkInput, which enables or disables the confirm button.
        if (!checkPhone()) return

        showLoading()

        // The result is delivered through bindPhoneData, whose observer hides the loading
        // indicator and navigates away.
        viewModel.bindPhone(phone, loginType, binding.bindPhoneCodeEt.text.toString(), uniqueId)
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        val phone = binding.bindPhonePhoneEt.text.toString()

        if (!checkPhone()) return

        // The outcome is reported through sendCodeData; only a true value shows the toast and
        // starts the countdown.
        viewModel.sendCode(this, phone, 2)
    }

    private fun checkPhone(): Boolean {
        // 验证手机号
        if (!binding.bindPhonePhoneEt.text.toString().startsWith("1")) {
            showToast("手机号格式错误，请重新输入")
            return false
        }

        return true
    }

    /**
     * 检查输入内容，是否启用确定按钮
     */
    private fun checkInput() {
        // Runs after every edit of either field, so for example "13800000000" with "123456"
        // enables the button, while a 5-character code disables it again.
        binding.bindPhoneTv.isEnabled = binding.bindPhonePhoneEt.length() == 11 && binding.bindPhoneCodeEt.length() == 6
    }

    /**
     * 登录成功
     */
    private fun onLoginSuccess(it: LoginBean?) {
        hideLoading()
        // When the bean is null, the ?. call passes null to setToken, and navigation still
        // proceeds.
        AppConfig.setToken(it?.access_token)
        AppConfig.setLoginInfo(it)
        toMain()
    }

    /**
     * 跳转到首页
     */
    private fun toMain() {
        ARouter.getInstance().build("/app/MainActivity").navigation()
        // finish removes this screen, so pressing back on the main screen does not return here.
        finish()
    }

    /**
     * Returns 0 because the layout is set through view binding in onCreate instead.
     */
    override fun initLayout() = 0

    override fun initData() {}

    private fun startTimer() {
        timer?.cancel()
        binding.bindPhoneGetTv.isEnabled = false
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(toMillis: Long) {
                // Integer division truncates, so 59500 ms remaining is shown as 59.
                val s = toMillis/1000
                binding.bindPhoneGetTv.text = "${getString(R.string.resend)} ($s)"
            }

            override fun onFinish() {
                binding.bindPhoneGetTv.run {
                    setText(R.string.resend)
                    isEnabled = true
                }
            }

        }.apply { start() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks, which would otherwise keep writing to the button after the activity
        // is destroyed.
        timer?.cancel()
    }
}
