/*
 * Exercises login, password reset and the 401 logout by building each screen from the intent the
 * app actually started, so every step also checks navigation. Before each test it logs out and
 * clears the toasts and the queue of started activities, so started() sees only this test's
 * starts. Each expected toast is waited for and then reset, so a later wait cannot match an
 * earlier message. SMS codes come from backend.lastSmsCode, and a wrong code is made by choosing
 * one that differs from it.
 */
package cn.velvolin.worldbankrecycle.customer.ui.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.AppScreens
import cn.velvolin.worldbankrecycle.customer.MainActivity
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.service.LoginModule
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.OpenAuthTask
import com.tencent.mmkv.MMKV
import com.torbebex.common.http.ApiResultObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The logins, password reset and the 401 logout, through the login screens as the app opens them. */
class LoginJobsTest : AppScreens() {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun loggedOut() {
        // Tests may end logged in, so the logout and both resets run before each test.
        AppConfig.logout()
        ShadowToast.reset()
        shadowOf(app).clearNextStartedActivities()
    }

    /** Waits for the app to start [cls] (skipping other starts) and returns its intent. */
    private fun started(cls: Class<out Activity>): Intent {
        // Empties the start queue on each poll and drops intents for other classes, so those
        // intents cannot be read by a later call. The loop stops at the first match.
        var found: Intent? = null
        waitUntil("${cls.simpleName} started") {
            var i = shadowOf(app).nextStartedActivity
            while (i != null && found == null) {
                if (i.component?.className == cls.name) found = i else i = shadowOf(app).nextStartedActivity
            }
            found != null
        }
        return found!!
    }

    private fun <T : Activity> screen(cls: Class<T>): T = Robolectric.buildActivity(cls, started(cls)).setup().get()

    private fun <T : Activity> route(path: String, cls: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        return screen(cls)
    }

    private fun Activity.edit(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = tap(findViewById<View>(id))
    /**
     * Taps only when the box is unchecked, so ticking twice leaves it checked.
     */
    private fun Activity.tick(id: Int) { val cb = findViewById<CheckBox>(id); if (!cb.isChecked) tap(cb) }

    /** The latest toast's text: the screens' showToast (utilcode ToastUtils) puts it in a view of its own. */
    private fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { allTexts(it).joinToString("") }

    /**
     * Also collects hidden views, because a toast's custom view is not shown in any window.
     */
    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for a toast saying [text], then forgets the toasts shown so far. */
    private fun toast(text: String) {
        waitUntil("toast '$text'") { latestToast() == text }
        // The reset means the next toast() call cannot be satisfied by this message again.
        ShadowToast.reset()
    }

    /** SMS code sent from the code login, code typed in VerifyCodeActivity, token kept, tab host opened. */
    @Test
    fun smsCodeLogin() {
        val phone = "13800010001"
        val login = route("/app/ELoginActivity", CodeLoginActivity::class.java)
        login.edit(R.id.code_login_phone_et, phone)
        login.tick(R.id.code_login_agreement_cb)
        login.click(R.id.code_login_next_tv)
        val verify = screen(VerifyCodeActivity::class.java)
        // The verify screen shows the phone in groups of 3, 4 and 4.
        assertTrue(verify.findViewById<TextView>(R.id.code_phone_tv).text.endsWith("138 0001 0001"))
        assertFalse(verify.findViewById<TextView>(R.id.verify_code_resend_tv).isEnabled)
        // No button is tapped: entering the code alone leads to MainActivity and finishes the
        // verify screen.
        verify.edit(R.id.verify_code_et, backend.lastSmsCode(phone))
        started(MainActivity::class.java)
        assertTrue(verify.isFinishing)
        assertTrue(AppConfig.isLogin)
        // The token is kept both in AppConfig's login info and under the "token" key in the
        // default MMKV.
        assertEquals(AppConfig.getToken(), MMKV.defaultMMKV().decodeString("token", ""))
        assertEquals(AppConfig.getToken(), AppConfig.getLoginInfo()?.access_token)
    }

    /** Code login checks: agreement, phone format, a wrong code refused with the stand-in's message. */
    @Test
    fun smsCodeLoginChecks() {
        val phone = "13800010002"
        val login = route("/app/ELoginActivity", CodeLoginActivity::class.java)
        // Ten digits keep the next button disabled. With eleven, the agreement is checked before
        // the phone's format, as the order of the toasts shows.
        login.edit(R.id.code_login_phone_et, "1380001000")
        assertFalse(login.findViewById<TextView>(R.id.code_login_next_tv).isEnabled)
        login.edit(R.id.code_login_phone_et, "23800010002")
        login.click(R.id.code_login_next_tv)
        toast("登录前请先阅读和同意《甬城分类服务协议》")
        login.tick(R.id.code_login_agreement_cb)
        login.click(R.id.code_login_next_tv)
        toast("手机号格式不正确，请重新输入")
        login.edit(R.id.code_login_phone_et, phone)
        login.click(R.id.code_login_next_tv)
        val verify = screen(VerifyCodeActivity::class.java)
        val code = backend.lastSmsCode(phone)
        // Picks a code that is sure to differ from the one the backend sent.
        verify.edit(R.id.verify_code_et, if (code == "000000") "111111" else "000000")
        toast("验证码错误或已失效")
        assertFalse(AppConfig.isLogin)
    }

    /** Login entries: one-key, WeChat and Alipay go as far as their SDKs and show the SDK's answer. */
    @Test
    fun thirdPartyEntries() {
        val login = route("/app/ELoginActivity", CodeLoginActivity::class.java)
        login.click(R.id.tv_one_key_login)
        // Each third-party entry reports its SDK's answer as a toast, and none of them logs in.
        // The agreement check comes before the SDK is reached.
        toast("当前设备不支持一键登录，请使用验证码登录")
        login.click(R.id.wechat_login_iv)
        toast("登录前请先阅读和同意《甬城分类服务协议》")
        login.tick(R.id.code_login_agreement_cb)
        login.click(R.id.wechat_login_iv)
        toast("未安装微信")
        login.click(R.id.alipay_login_iv)
        toast("用户取消")
        assertFalse(AppConfig.isLogin)
    }

    /** Password login: button gate, agreement, phone format, wrong password refused, right one logs in. */
    @Test
    fun passwordLogin() {
        val phone = "13800010003"
        setPassword(phone, "secret123")
        val pass = route("/app/LoginActivity", PassLoginActivity::class.java)
        pass.edit(R.id.pass_login_phone_et, "23800010003")
        // "short" keeps the button disabled and "wrongpass" enables it, so the gate depends on the
        // password's length. The checks then run in order: agreement, then phone format, then the
        // server's refusal.
        pass.edit(R.id.pass_login_password_et, "short")
        assertFalse(pass.findViewById<TextView>(R.id.pass_login_tv).isEnabled)
        pass.edit(R.id.pass_login_password_et, "wrongpass")
        assertTrue(pass.findViewById<TextView>(R.id.pass_login_tv).isEnabled)
        pass.click(R.id.pass_login_tv)
        toast("登录前请先阅读和同意《甬城分类服务协议》")
        pass.tick(R.id.pass_login_agreement_cb)
        pass.click(R.id.pass_login_tv)
        toast("手机号格式不正确，请重新输入")
        pass.edit(R.id.pass_login_phone_et, phone)
        pass.click(R.id.pass_login_tv)
        toast("手机号或密码错误")
        assertFalse(AppConfig.isLogin)
        pass.edit(R.id.pass_login_password_et, "secret123")
        pass.click(R.id.pass_login_tv)
        // A password login starts MainActivity with main_from_login set to true.
        assertTrue(started(MainActivity::class.java).getBooleanExtra("main_from_login", false))
        assertTrue(AppConfig.isLogin)
        assertEquals(AppConfig.getToken(), MMKV.defaultMMKV().decodeString("token", ""))
    }

    /** An Alipay login of an account without a phone opens BindPhoneActivity; binding logs in, and the next Alipay login goes straight in. */
    @Test
    fun bindPhoneAfterAlipayLogin() {
        val phone = "13800010004"
        // A new auth code on each run gives an account that has no phone yet, so the third-party
        // login opens BindPhoneActivity with loginType 2.
        val authCode = "auth-" + System.nanoTime()
        OpenAuthTask.setNextResult(9000, "", Bundle().apply { putString("auth_code", authCode) })
        var login = route("/app/ELoginActivity", CodeLoginActivity::class.java)
        login.tick(R.id.code_login_agreement_cb)
        login.click(R.id.alipay_login_iv)
        val bind = screen(BindPhoneActivity::class.java)
        assertEquals(2, bind.loginType)
        assertTrue(bind.uniqueId.isNotEmpty())
        bind.edit(R.id.bind_phone_phone_et, "23800010004")
        bind.click(R.id.bind_phone_get_tv)
        toast("手机号格式错误，请重新输入")
        bind.edit(R.id.bind_phone_phone_et, phone)
        bind.click(R.id.bind_phone_get_tv)
        toast("验证码已发送，请查看手机")
        val code = backend.lastSmsCode(phone)
        // The wrong code still enables the bind button. The server refuses it, and the real code
        // then logs in.
        bind.edit(R.id.bind_phone_code_et, if (code == "000000") "111111" else "000000")
        assertTrue(bind.findViewById<TextView>(R.id.bind_phone_tv).isEnabled)
        bind.click(R.id.bind_phone_tv)
        toast("验证码错误或已失效")
        bind.edit(R.id.bind_phone_code_et, code)
        bind.click(R.id.bind_phone_tv)
        started(MainActivity::class.java)
        assertTrue(AppConfig.isLogin)
        AppConfig.logout()
        // The same auth code is set again before the second login. The account now has a phone, so
        // that login goes straight to MainActivity.
        OpenAuthTask.setNextResult(9000, "", Bundle().apply { putString("auth_code", authCode) })
        login = route("/app/ELoginActivity", CodeLoginActivity::class.java)
        login.tick(R.id.code_login_agreement_cb)
        login.click(R.id.alipay_login_iv)
        assertTrue(started(MainActivity::class.java).getBooleanExtra("main_from_login", false))
        assertTrue(AppConfig.isLogin)
    }

    /** Forgot password from the password login, its checks, reset with an SMS code, then log in with the new password. */
    @Test
    fun resetForgottenPassword() {
        val phone = "13800010005"
        // Logging in first makes sure the account exists before its password is reset.
        login(phone)
        AppConfig.logout()
        val pass = route("/app/LoginActivity", PassLoginActivity::class.java)
        pass.click(R.id.forget_pass_tv)
        val reset = screen(ResetPassActivity::class.java)
        reset.edit(R.id.reset_pass_phone_et, "138")
        reset.click(R.id.reset_pass_get_tv)
        toast("手机号格式错误，请重新输入")
        reset.edit(R.id.reset_pass_phone_et, phone)
        reset.click(R.id.reset_pass_get_tv)
        toast("验证码已发送，请查看手机")
        // Each check is triggered with its field empty or wrong: first the missing code, then the
        // mismatched confirmation.
        reset.click(R.id.reset_pass_tv)
        toast("请输入验证码")
        reset.edit(R.id.reset_pass_code_et, backend.lastSmsCode(phone))
        reset.edit(R.id.reset_pass_new_pass_et, "newpass1")
        reset.edit(R.id.reset_pass_sure_pass_et, "newpass2")
        reset.click(R.id.reset_pass_tv)
        toast("两次输入的密码不一致")
        reset.edit(R.id.reset_pass_sure_pass_et, "newpass1")
        reset.click(R.id.reset_pass_tv)
        toast("密码重置成功，请重新登录")
        // The reset screen finishes, and the password screen built earlier is used again with the
        // new password.
        assertTrue(reset.isFinishing)
        pass.edit(R.id.pass_login_phone_et, phone)
        pass.edit(R.id.pass_login_password_et, "newpass1")
        pass.tick(R.id.pass_login_agreement_cb)
        pass.click(R.id.pass_login_tv)
        started(MainActivity::class.java)
        assertTrue(AppConfig.isLogin)
    }

    /**
     * Calls answered 401 (token no longer known) log out once and open the login screen once,
     * whichever models see it, also for requests sent after that logout; after a new login the
     * next expiry does it again.
     */
    @Test
    fun expiredTokenLogsOutOnce() {
        // Two models and two rounds: both requests get 401, yet the login screen starts once and
        // the toast shows once. The second round shows that a new login arms the logout again.
        val models = List(2) { MineMode(app) }
        repeat(2) {
            login("13800010006")
            AppConfig.setToken("expired-token")
            models.forEach { it.getCustomerInfo(null, object : ApiResultObserver<UserInfo>(app) {}) }
            started(CodeLoginActivity::class.java)
            toast("登录已失效，请重新登录")
            assertFalse(AppConfig.isLogin)
            // A request sent after that logout, with no token, is answered 401 too.
            models[0].getCustomerInfo(null, object : ApiResultObserver<UserInfo>(app) {})
            settle(1000)
            // started() took the one login start, so an empty queue here shows that neither the
            // other model's 401 nor the request sent later started another.
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    /** The start's token refresh, answered after a 401 has logged the user out, logs no one back in. */
    @Test
    fun refreshAfterExpiryStaysLoggedOut() {
        login("13800010007")
        // Only create() runs before the logout. The start's refresh is sent on start and resume,
        // after the session is already gone.
        val main = Robolectric.buildActivity(MainActivity::class.java).create()
        AppConfig.logout() // as the 401 that answered first does
        main.start().resume()
        settle()
        assertFalse(AppConfig.isLogin)
    }

    /** Sets up a password for [phone] the way the reset screen does (LoginModule.findPass). */
    private fun setPassword(phone: String, password: String) {
        login(phone)
        AppConfig.logout()
        val module = LoginModule(app)
        var sent = false
        var done = false
        // Sends a code of type 3 and then calls findPass with it, as the reset screen does. Each
        // wait is met only on success.
        module.sendCode(phone, 3, "", object : ApiResultObserver<Boolean>(null) { override fun onSuccess(apiResult: Boolean?) { sent = true } })
        waitUntil("code") { sent }
        module.findPass(phone, backend.lastSmsCode(phone), password, object : ApiResultObserver<Boolean>(null) { override fun onSuccess(apiResult: Boolean?) { done = true } })
        waitUntil("password set") { done }
    }
}
