/*
 * Resets a forgotten password in two requests through LoginViewModel. The get-code button checks
 * the phone and sends an SMS code of type 3; on success it starts a 60-second countdown that keeps
 * the button disabled. The submit button checks all four fields and calls findPass. Both requests
 * open the loading dialog and every observer hides it again. A true findPassData shows a toast and
 * finishes the screen, while failures arrive as toasts from errorMsgData.
 */
package cn.velvolin.worldbankrecycle.customer.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityResetPassBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.LoginViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.torbebex.common.base.BaseActivity

/**
 * 找回密码 (route /app/RetrievePasswordActivity): phone, SMS code (type 3), new password twice,
 * then LoginService/v1/forgetPassword. Success returns to the password login.
 */
@Route(path = "/app/RetrievePasswordActivity")
class ResetPassActivity : BaseActivity() {

    private lateinit var binding: ActivityResetPassBinding

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Kept so that a new countdown can cancel the old one and onDestroy can stop it.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.resetPassBackIv.setOnClickListener { onBackPressed() }
        binding.resetPassGetTv.setOnClickListener { sendCode() }
        binding.resetPassTv.setOnClickListener { submit() }

        viewModel.sendCodeData.observe(this) {
            hideLoading()
            // The countdown starts only after the server confirms, so a failed send leaves the
            // button clickable.
            if (it) {
                showToast("验证码已发送，请查看手机")
                startTimer()
            }
        }
        viewModel.findPassData.observe(this) {
            hideLoading()
            if (it) {
                showToast("密码重置成功，请重新登录")
                finish()
            }
        }
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            if (it != null) showToast(it)
        }
    }

    private fun checkPhone(phone: String): Boolean {
        // Accepts 11 characters, all digits, starting with 1; a 10-digit number or one with a dash
        // is rejected.
        if (!(phone.length == 11 && phone.startsWith("1") && TextUtils.isDigitsOnly(phone))) {
            showToast("手机号格式错误，请重新输入")
            return false
        }
        return true
    }

    private fun sendCode() {
        val phone = binding.resetPassPhoneEt.text.toString()
        if (!checkPhone(phone)) return
        showLoading()
        viewModel.sendCode(this, phone, 3)
    }

    /**
     * Checks in order: phone, code present, password length (8 to 20), both passwords equal.
     */
    private fun submit() {
        val phone = binding.resetPassPhoneEt.text.toString()
        val code = binding.resetPassCodeEt.text.toString()
        val newPass = binding.resetPassNewPassEt.text.toString()
        val surePass = binding.resetPassSurePassEt.text.toString()
        if (!checkPhone(phone)) return
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        // Example: 7 characters are rejected, 8 and 20 pass, and 21 are rejected. The length
        // counts UTF-16 chars.
        if (newPass.length < 8 || newPass.length > 20) {
            showToast("请输入8-20位密码")
            return
        }
        // This comparison runs only after the length check, so a pair that is too short reports
        // the length, not a mismatch.
        if (newPass != surePass) {
            showToast("两次输入的密码不一致")
            return
        }
        showLoading()
        viewModel.findPass(phone, code, newPass)
    }

    private fun startTimer() {
        binding.resetPassGetTv.isEnabled = false
        // Cancels any running countdown so that two timers never write the label at once.
        timer?.cancel()
        timer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the whole seconds left, for example 45 when 45500 ms remain.
                binding.resetPassGetTv.text = "${getString(R.string.regain)} (${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                binding.resetPassGetTv.setText(R.string.regain)
                binding.resetPassGetTv.isEnabled = true
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick and onFinish never touch the views of a destroyed activity.
        timer?.cancel()
    }

    override fun initData() {
    }

    /**
     * The layout comes from view binding in onCreate.
     */
    override fun initLayout(): Int {
        return 0
    }
}
