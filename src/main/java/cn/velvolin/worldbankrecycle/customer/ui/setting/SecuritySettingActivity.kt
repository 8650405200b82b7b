/*
 * Shows the account's security settings: phone, Alipay and WeChat binding, password reset and
 * account cancellation. initData wires each row's click handler and then calls getData, which
 * fetches an AccountSafeVO into the data field and has setUI paint the rows from it. Bind and
 * unbind requests go through toBindAlipay and toBindWX, and both call getData again on success or
 * failure, so the screen is refreshed after every attempt. WeChat binding is asynchronous: callWX
 * only starts authorization, and the code comes back later as an EventBus WxLoginEvent handled by
 * onWxLoginEvent.
 */
package cn.velvolin.worldbankrecycle.customer.ui.setting

import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.mine.AccountSafeVO
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.wxapi.WxLoginEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.solriren.thridlogin.ThridUtils
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import org.greenrobot.eventbus.Subscribe

class SecuritySettingActivity : BaseActivity() {


    /**
     * Latest account security snapshot. It is null until the first getData succeeds, so the click
     * handlers and setUI read it through safe calls and treat null as nothing bound.
     */
    var data: AccountSafeVO? = null

    override fun initLayout(): Int {
        return R.layout.activity_security_setting
    }

    override fun initData() {
        // Enables EventBus registration in the base class so that onWxLoginEvent can receive the
        // WeChat authorization result.
        isSetEventbus = true

        findViewById<ConstraintLayout>(R.id.csl_reset_pwd).setOnClickListener {
            ARouter.getInstance().build("/app/SetttingPwdActivity").navigation()
        }

        findViewById<ConstraintLayout>(R.id.csl_checkphone).setOnClickListener {
            toCheckphone()
        }

        findViewById<ConstraintLayout>(R.id.csl_bind_alipay).setOnClickListener {

            // Alipay counts as bound here if either the nickname or the id is present. In that
            // case a confirmation dialog is shown, and only its sure button sends the unbind
            // request, which carries no auth code.
            if (!data?.alipayNickName.isNullOrEmpty() || !data?.alipayId.isNullOrEmpty()) {
                DialogControl(this, object : DialogBtnListener {
                    override fun onSureBtn(data: Any?) {
                        toBindAlipay(null, true)
                    }

                    override fun onCancelBtn(data: Any?) {
                    }

                }).commonCenter("解除绑定后，你将无法继续使用此账号登录，确定需要解除绑定吗？")

            } else {

                // When Alipay is not bound, this starts Alipay authorization. On success, the
                // auth_code from the returned bundle, or an empty string if it is missing, is sent
                // as a bind request. Inside this lambda, data is the callback's parameter, not the
                // field.
                ThridUtils.callAliPay(this) { isOk, data, auth_data ->
                    if (isOk) {
                        val auth_code = auth_data?.getString("auth_code") ?: ""
                        toBindAlipay(auth_code, false)
                    }

                }
            }

        }

        findViewById<ConstraintLayout>(R.id.csl_bind_wx).setOnClickListener {
            // Uses the same rule as Alipay: a nickname or an open id means bound and leads to the
            // unbind dialog. Otherwise only WeChat authorization is launched, and binding happens
            // later in onWxLoginEvent.
            if (!data?.wechatNickName.isNullOrEmpty() || !data?.wechatOpenId.isNullOrEmpty()) {
                DialogControl(this, object : DialogBtnListener {
                    override fun onSureBtn(data: Any?) {
                        toBindWX(null, true)
                    }

                    override fun onCancelBtn(data: Any?) {
                    }

                }).commonCenter("解除绑定后，你将无法继续使用此账号登录，确定需要解除绑定吗？")

            } else {
                //微信登录
                ThridUtils.callWX(this, "YOUR_WECHAT_APP_ID")
            }

        }

        findViewById<ConstraintLayout>(R.id.csl_cancel_account).setOnClickListener {
            ARouter.getInstance().build("/app/LogoutActivity").navigation()
        }

        // The rows keep their layout defaults until this first fetch returns.
        getData()
    }

    override fun onResume() {
        super.onResume()
        // When resumed while logged out, the screen closes after 200 ms. If mHandler is null,
        // nothing is posted and the screen stays open.
        if (!AppConfig.isLogin()) {
            mHandler?.postDelayed({
                finish()
            }, 200)
        }
    }

    @Subscribe
    fun onWxLoginEvent(event: WxLoginEvent) {
        val resCode = event.code
        val resOpenId = event.openid
        val resToken = event.accessToken

        // Only the authorization code from the event is used. It is sent as a bind request, never
        // an unbind.
        toBindWX(resCode, false)
    }

    fun getData() {
        val p = HashMap<String, String>()
        // Sends an empty parameter map. On success, it replaces data and repaints; errors are
        // ignored, leaving data and the rows unchanged.
        MineMode(this).getAccountSafe(p, object : ApiResultObserver<AccountSafeVO>(this) {
            override fun onSuccess(apiResult: AccountSafeVO?) {
                data = apiResult
                setUI()
            }

            override fun onError(e: ApiException?) {

            }

        })
    }

    /**
     * The phone row uses the phone number to decide its state. Bound rows show the value in
     * parentheses with a gray "已绑定"; unbound rows clear the value and show a blue "绑定".
     */
    fun setUI() {
        //phone
        if (!TextUtils.isEmpty(data?.phone)) {
            findViewById<TextView>(R.id.tv_phone_number).text = "(${data?.phone})"
            findViewById<TextView>(R.id.tv_status).text = "已绑定"
            findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.common_gray))
        } else {
            findViewById<TextView>(R.id.tv_phone_number).text = ""
            findViewById<TextView>(R.id.tv_status).text = "绑定"
            findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(R.color.common_blue))
        }

        //alipay
        val aliname = if (data?.alipayNickName.isNullOrEmpty()) {
            data?.alipayId
        } else {
            data?.alipayNickName
        }

        // Only the id decides the Alipay row's bound look, so a nickname without an id is still
        // painted as unbound.
        if (data?.alipayId.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_alipay_name).text = ""
            findViewById<TextView>(R.id.tv_status_alipay).text = "绑定"
            findViewById<TextView>(R.id.tv_status_alipay).setTextColor(resources.getColor(R.color.common_blue))
        } else {
            findViewById<TextView>(R.id.tv_alipay_name).text = "($aliname)"
            findViewById<TextView>(R.id.tv_status_alipay).text = "已绑定"
            findViewById<TextView>(R.id.tv_status_alipay).setTextColor(resources.getColor(R.color.common_gray))
        }

        //wx
        val wxname = if (data?.wechatNickName.isNullOrEmpty()) {
            data?.wechatOpenId
        } else {
            data?.wechatNickName
        }

        if (data?.wechatOpenId.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_wx_name).text = ""
            findViewById<TextView>(R.id.tv_status_wx).text = "绑定"
            findViewById<TextView>(R.id.tv_status_wx).setTextColor(resources.getColor(R.color.common_blue))
        } else {
            findViewById<TextView>(R.id.tv_wx_name).text = "($wxname)"
            findViewById<TextView>(R.id.tv_status_wx).text = "已绑定"
            findViewById<TextView>(R.id.tv_status_wx).setTextColor(resources.getColor(R.color.common_gray))
        }
    }

    /**
     * 验证手机号
     */
    fun toCheckphone() {
        // Navigates to phone binding only when no phone is on record; with a bound phone the row
        // does nothing.
        if (TextUtils.isEmpty(data?.phone)) {
            ARouter.getInstance().build("/app/BindPhoneActivity").navigation()
        }
    }


    fun toBindAlipay(auth_code: String?, unbing: Boolean) {
        val p = HashMap<String, String?>()
        p["authCode"] = auth_code
        // Type "1" binds with the given auth code, and type "2" unbinds with a null code.
        p["type"] = if (unbing) "2" else "1"
        p["customerId"] = ""

        MineMode(this).bindAlipay(p, object : ApiResultObserver<Boolean>(this) {
            override fun onError(e: ApiException?) {
                showToast(e?.message)
                // Reloads even on failure so the rows match the server again after the toast.
                getData()
            }

            override fun onSuccess(apiResult: Boolean?) {
                showToast(if (unbing) "解绑成功" else "绑定成功")
                getData()
            }

        })
    }

    /**
     * Follows the same request and refresh flow as toBindAlipay but without a customerId. The bind
     * code comes from the WeChat event.
     */
    fun toBindWX(code: String?, unbing: Boolean) {
        val p = HashMap<String, String?>()
        p["authCode"] = code
        p["type"] = if (unbing) "2" else "1"

        MineMode(this).bindWeChat(p, object : ApiResultObserver<Boolean>(this) {
            override fun onError(e: ApiException?) {
                showToast(e?.message)
                getData()
            }

            override fun onSuccess(apiResult: Boolean?) {
                showToast(if (unbing) "解绑成功" else "绑定成功")
                getData()
            }

        })
    }


}
