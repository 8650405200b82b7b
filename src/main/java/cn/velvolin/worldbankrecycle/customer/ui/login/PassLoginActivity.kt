/*
 * Password login screen: it wires the view binding's buttons and text fields, then sends the
 * entered phone and password to LoginViewModel.passLogin. The result comes back through two
 * LiveData observers. A login result stores the token and login info in AppConfig and routes to
 * the main screen. An error message is shown as a toast. The login button is enabled only by
 * checkInput, and check() also requires the agreement checkbox and a phone number that starts with
 * "1" and is all digits.
 */
package cn.velvolin.worldbankrecycle.customer.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityPassLoginBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.LoginViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity

class PassLoginActivity : BaseActivity() {

    private lateinit var binding: ActivityPassLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPassLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init reads binding, so it must run after binding is assigned and the content view is
        // set.
        init()
    }

    // viewModel内部创建
    private val viewModel by viewModels<LoginViewModel>()

    private fun init() {
        binding.passLoginBackIv.setOnClickListener { onBackPressed() }
        binding.passLoginToAgreementTv.setOnClickListener { toAgreement() }
        binding.passLoginTv.setOnClickListener { check() }
        binding.passLoginPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkInput()
            }
        })
        binding.passLoginPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkInput()
            }
        })
        binding.toCodeLoginTv.setOnClickListener { toCodeLogin() }
        binding.forgetPassTv.setOnClickListener { toRetPass() }

        // observe(this) ties both observers to this activity's lifecycle, so a result that arrives
        // after destruction is not delivered here.
        viewModel.passLoginData.observe(this) {
            hideLoading()
            onLoginSuccess(it)
        }
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            // A null error message only hides loading and shows no toast.
            if (it != null) {
                showToast(it)
            }
        }
    }

    private fun onLoginSuccess(it: LoginBean?) {
        // If the bean is null, a null token and null login info are stored.
        AppConfig.setToken(it?.access_token)
        AppConfig.setLoginInfo(it)
        // main_from_login=true tells the main screen it was opened straight after a login.
        ARouter.getInstance().build("/app/MainActivity").withBoolean("main_from_login", true).navigation()

    }

    private fun check() {
        if (!binding.passLoginAgreementCb.isChecked) {
            showToast("登录前请先阅读和同意《甬城分类服务协议》")
            return
        }
        val phone = binding.passLoginPhoneEt.text.toString()
        // For example, "13800138000" passes, while "23800138000" or "138 0013800" is rejected;
        // length is already enforced by checkInput's button state.
        if (!(phone.startsWith("1") && TextUtils.isDigitsOnly(phone))) {
            showToast("手机号格式不正确，请重新输入")
            return
        }
        viewModel.passLogin(phone, binding.passLoginPasswordEt.text.toString())
    }

    // 手机号满11位且密码至少8位时才可点击登录
    private fun checkInput() {
        // For example, an 11-digit phone with a 7-character password leaves the button disabled,
        // and an 8th character enables it.
        binding.passLoginTv.isEnabled = (binding.passLoginPhoneEt.length() == 11 && binding.passLoginPasswordEt.length() >= 8)
    }

    private fun toCodeLogin() {
        ARouter.getInstance().build("/app/ELoginActivity").navigation()
        // finish() makes code login replace this screen, while toRetPass keeps it on the back
        // stack.
        finish()
    }

    private fun toRetPass() {
        ARouter.getInstance().build("/app/RetrievePasswordActivity").navigation()
    }

    private fun toAgreement() {
        // 跳转协议网页
        ARouter.getInstance().build("/app/BaseWebActivity")
            .withString("url", "https://agreement-h5.example/static/web/privacy.html")
            .withString("title", "甬城分类服务协议")
            .navigation()
    }

    override fun initData() {

    }

    /**
     * Returns 0; the content view is set from the binding in onCreate instead.
     */
    override fun initLayout(): Int {
        return 0
    }
}
