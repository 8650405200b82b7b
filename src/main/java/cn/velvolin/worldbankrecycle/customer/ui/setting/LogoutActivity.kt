/*
 * Runs the account-deletion screen. It shows the stored phone number, asks the view model to send
 * a verification code, and posts the phone and the entered code to cancelAccount once the user
 * confirms. Sending a code needs the agreement checkbox ticked, and a true value on sendCodeData
 * starts a 60-second countdown that hides the send button until it ends. The delete button needs a
 * non-empty code and the checkbox, then opens a confirmation dialog before calling logout().
 */
package cn.velvolin.worldbankrecycle.customer.ui.setting

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.viewmodel.LoginViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import kotlinx.android.synthetic.main.activity_logout.*

class LogoutActivity:BaseActivity() {
    private val viewModel: LoginViewModel by viewModels()
    // Kept as a field so the countdown outlives the observer callback; each true value from
    // sendCodeData assigns a new timer here.
    private var timer: CountDownTimer? = null
    override fun initLayout(): Int {
        return R.layout.activity_logout
    }

    override fun initData() {
        // Null when no user info is stored; tv_phone then shows nothing and the send-code click
        // does nothing.
        val phone=AppConfig.getUserInfo()?.phone
        findViewById<TextView>(R.id.tv_phone).text=phone
        viewModel.sendCodeData.observe(this) {
                if (it) {
                    // Runs for 60 000 ms and ticks every 1000 ms.
                    timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            tv_Sendcode.setTextColor(Color.parseColor("#CCCCCC"))
                            tv_Sendcode.text = "重新获取"
                            // During the countdown the send button is hidden and the countdown
                            // label takes its place; onFinish reverses both and makes the button
                            // clickable again.
                            tv_Sendcode.visibility = View.GONE
                            tv_Sendcode.isClickable = false
                            tv_coutdown.visibility = View.VISIBLE
                            // Integer division drops the fraction, so 59 999 ms remaining shows as
                            // "59s".
                            tv_coutdown.text = (millisUntilFinished / 1000).toString() + "s"
                        }

                        override fun onFinish() {
                            tv_Sendcode.isClickable = true
                            tv_Sendcode.visibility = View.VISIBLE
                            tv_Sendcode.setTextColor(Color.parseColor("#3978FC"))
                            tv_coutdown.visibility = View.GONE
                        }
                    }.start()
                }
        }
        // Errors published by the view model are shown as toasts, and null values are skipped.
        viewModel.errorMsgData.observe(this) {
            if (it != null) {
                showToast(it)
            }
        }
        findViewById<TextView>(R.id.tv_Sendcode).setOnClickListener {
            if(!findViewById<CheckBox>(R.id.cb_agree).isChecked){
                ToastUtils.showShort("请先阅读并同意甬城分类账户注销须知")
                return@setOnClickListener
            }
            // isEmpty also treats null as empty, so the non-null assertion below is reached only
            // when a phone exists.
            if(!TextUtils.isEmpty(phone))
            viewModel.sendCode(this,phone!!,4)
        }
        findViewById<TextView>(R.id.tv_register_msg).setOnClickListener {
            //账户注销须知
            ARouter.getInstance().build("/app/BaseWebActivity")
                .withString("url","https://h5.example/static/web/privacy.html")
                .withString("title","甬城分类账户注销须知").navigation()
        }
        findViewById<TextView>(R.id.btnLogin).setOnClickListener {
            // An empty code returns without any message, while a missing agreement shows a toast.
            if(TextUtils.isEmpty(et_verifty.text)){
                return@setOnClickListener
            }
            if(!findViewById<CheckBox>(R.id.cb_agree).isChecked){
                ToastUtils.showShort("请先阅读并同意洞窝平台账户注销须知")
                return@setOnClickListener
            }
            DialogControl(this@LogoutActivity, object : DialogBtnListener {
                override fun onSureBtn(data: Any?) {
                    logout()
                }
                override fun onCancelBtn(data: Any?) {
                }
            }).commonCenter("你确认注销当前手机吗？")
        }
    }
    // Reads the phone from AppConfig again instead of reusing the displayed value, and trims the
    // entered code.
    fun logout(){
        val map: HashMap<String, String?> = HashMap()
        map["phone"] = AppConfig.getUserInfo()?.phone
        map["verificationCode"] = et_verifty.text.toString().trim()
        MineMode(this).cancelAccount(map,object : ApiResultObserver<Boolean>(this) {
            override fun onError(e: ApiException?) {
                showToast(e?.message)
            }

            // Clears local login state first, then makes the logout call with null, and closes the
            // screen.
            override fun onSuccess(apiResult: Boolean?) {
                AppConfig.logout()
                MineMode(this@LogoutActivity).logout(null)
                finish()
            }
        })
    }
}
