/*
 * Wraps each LoginModule request in an ApiResultObserver that writes its result into one LiveData
 * per request type, while all failures go to the shared errorMsgData. Results are posted with
 * postValue, so callbacks may arrive on any thread and observers still receive them on the main
 * thread. A screen that observes errorMsgData cannot tell which request failed. LiveData keeps its
 * last value, so an observer attached later receives the latest result again.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.service.LoginModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

/**
 * Login, verification codes, phone binding and password reset over LoginModule. Every request
 * reports failures through the single errorMsgData.
 */
class LoginViewModel : ViewModel() {

    /**
     * Built from the application context, not from any screen.
     */
    private val module: LoginModule = LoginModule(BaseApplication.context)

    /**
     * Each request type has its own LiveData so screens observe only the results they need; the
     * mutable holders stay private.
     */
    private val _sendCodeData = MutableLiveData<Boolean>()
    private val _loginData = MutableLiveData<LoginBean?>()
    private val _passLoginData = MutableLiveData<LoginBean?>()
    private val _bindPhoneData = MutableLiveData<LoginBean?>()
    private val _thirdLoginData = MutableLiveData<LoginBean?>()
    private val _findPassData = MutableLiveData<Boolean>()
    private val _errorMsgData = MutableLiveData<String?>()

    val sendCodeData: LiveData<Boolean>
        get() = _sendCodeData

    /** 验证码登录 (and one-key login) */
    val loginData: LiveData<LoginBean?>
        get() = _loginData

    val passLoginData: LiveData<LoginBean?>
        get() = _passLoginData

    val bindPhoneData: LiveData<LoginBean?>
        get() = _bindPhoneData

    val thirdLoginData: LiveData<LoginBean?>
        get() = _thirdLoginData

    val findPassData: LiveData<Boolean>
        get() = _findPassData

    val errorMsgData: LiveData<String?>
        get() = _errorMsgData

    /**
     * 发送验证码. type: 1 login, 2 bind phone, 3 reset password, 4 cancel account. No captcha SDK
     * is built in, so captchaVerifyParam is sent empty.
     */
    fun sendCode(activity: Activity, phone: String, type: Int) {
        // Only this observer gets the calling activity as its context; the others use the
        // application context.
        module.sendCode(phone, type, "", object : ApiResultObserver<Boolean>(activity) {
            override fun onSuccess(apiResult: Boolean?) {
                // A null result counts as false, so observers only ever see true or false.
                _sendCodeData.postValue(apiResult == true)
            }

            override fun onError(e: ApiException?) {
                _errorMsgData.postValue(e?.message)
            }
        })
    }

    fun codeLogin(phone: String, code: String) {
        // Success beans are posted as they arrive, a null bean included; the screens decide
        // whether a token is present.
        module.codeLogin(phone, code, loginObserver(_loginData))
    }

    fun passLogin(phone: String, pass: String) {
        module.passLogin(phone, pass, loginObserver(_passLoginData))
    }

    fun bindPhone(phone: String, type: Int, verifyCode: String, uniqueId: String) {
        module.bindPhone(phone, type, verifyCode, uniqueId, loginObserver(_bindPhoneData))
    }

    /**
     * 第三方登录. type: 1 WeChat, 2 Alipay.
     */
    fun thirdLogin(authCode: String, type: Int) {
        module.thirdLogin(authCode, type, loginObserver(_thirdLoginData))
    }

    /**
     * 一键登录 with the token of the carrier's number-auth SDK.
     */
    fun oneKeyLogin(token: String) {
        module.oneKeyLogin(token, loginObserver(_loginData))
    }

    fun findPass(phone: String, code: String, newPass: String) {
        module.findPass(phone, code, newPass, object : ApiResultObserver<Boolean>(BaseApplication.context) {
            override fun onSuccess(apiResult: Boolean?) {
                // A null result counts as false, like sendCode.
                _findPassData.postValue(apiResult == true)
            }

            override fun onError(e: ApiException?) {
                _errorMsgData.postValue(e?.message)
            }
        })
    }

    private fun loginObserver(target: MutableLiveData<LoginBean?>): ApiResultObserver<LoginBean> {
        return object : ApiResultObserver<LoginBean>(BaseApplication.context) {
            override fun onSuccess(apiResult: LoginBean?) {
                // A null bean is posted as it is; CodeLoginActivity treats a missing token as an
                // account that still needs a phone bound.
                target.postValue(apiResult)
            }

            override fun onError(e: ApiException?) {
                // A null message is posted as null, and the screens then skip the toast.
                _errorMsgData.postValue(e?.message)
            }
        }
    }
}
