/*
 * Runs the verification-code login screen for one phone number: it shows the masked number, sends
 * a login request once six characters are typed, and drives a 60-second countdown that keeps the
 * resend link disabled. The phone property is lateinit and must be assigned before onCreate,
 * because init() reads it straight away. LoginViewModel results arrive through three observed
 * LiveData streams. A loginData value stores the credentials and opens MainActivity, a true
 * sendCodeData restarts the countdown, and errorMsgData hides the loading indicator and shows a
 * toast with the message.
 */
package cn.velvolin.worldbankrecycle.customer.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.MainActivity
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityVerifyCodeBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.LoginViewModel
import com.torbebex.common.base.BaseActivity
import com.tencent.mmkv.MMKV

class VerifyCodeActivity : BaseActivity() {

    private val viewModel: LoginViewModel by viewModels()
    private lateinit var binding: ActivityVerifyCodeBinding

    lateinit var phone: String

    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.verifyCodeBackIv.setOnClickListener {
            onBackPressed()
        }
        init()
    }

    override fun initData() {
    }

    override fun initLayout(): Int {
        return 0
    }

    private fun init() {
        // Groups an 11-character number as 3-4-4, e.g. "12345678901" becomes "123 4567 8901";
        // substring(7..10) throws if phone is shorter than 11 characters.
        binding.codePhoneTv.text =
            getString(R.string.code_send_tips) + " " + phone.substring(0..2) + " " + phone
                .substring(3..6) + " " + phone.substring(7..10)

        binding.verifyCodeResendTv.setOnClickListener { resend() }

        binding.verifyCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so each time the text becomes exactly six characters
                // long, another login request is sent.
                verifyLogin(s)
            }
        })
        startTimer()

        viewModel.loginData.observe(this) {
            hideLoading()
            onLoginSuccess(it)
        }

        viewModel.sendCodeData.observe(this) {
            if (it) startTimer()
        }

        viewModel.errorMsgData.observe(this) {
            hideLoading()
            it?.let { it1 -> showToast(it1) }
        }
    }

    private fun onLoginSuccess(data: LoginBean?) {
        //登录
        AppConfig.setLoginInfo(data)
        AppConfig.setToken(data?.access_token)
        val intent : Intent
        // An unset agreePrivacy reads as true; only a stored false takes the else branch, which
        // records consent and restarts the process.
        if (MMKV.defaultMMKV().getBoolean("agreePrivacy", true)){
            // Finishing before startActivity removes this screen from the back stack, so Back from
            // MainActivity does not return here.
            finish()
            intent = Intent(this@VerifyCodeActivity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            MMKV.defaultMMKV().putBoolean("needShowPrivacy", false)
            MMKV.defaultMMKV().putBoolean("agreePrivacy", true)
            restart()
        }
    }

    fun restart() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Ends the process right after queuing the cleared MainActivity task; nothing after this
        // call runs.
        Runtime.getRuntime().exit(0)
    }

    private fun resend() {
        viewModel.sendCode(this, phone, 1)
    }

    private fun verifyLogin(s: Editable?) {
        // Fewer or more than six characters do nothing; only an exact length of 6 triggers login.
        if (s != null && s.toString().length == 6) {//验证码输满6位，登录
            doVerifyLogin(s.toString())
        }
    }

    private fun doVerifyLogin(code: String) {
        viewModel.codeLogin(phone, code)
        showLoading()
    }

    private fun startTimer() {
        binding.verifyCodeResendTv.isEnabled = false
        // The countdown is 60 000 ms with 1 000 ms ticks; onTick shows whole seconds using integer
        // division, e.g. 59 400 ms shows 59.
        timer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                binding.verifyCodeResendTv.text = "${getString(R.string.regain)} ($time)"
            }

            override fun onFinish() {
                binding.verifyCodeResendTv.setText(R.string.regain)
                binding.verifyCodeResendTv.isEnabled = true
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the most recently started countdown, so its callbacks do not update views after
        // the activity is destroyed.
        timer?.cancel()
    }
}
