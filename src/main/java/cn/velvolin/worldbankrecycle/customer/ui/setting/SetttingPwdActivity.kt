/*
 * Lets the user set or change the login password on one screen, in two stages. On start it asks
 * the server whether a password exists, then shows either the old-password verification panel or
 * the new-password panel and sets the title and pwdFlag to match. An entered old password goes
 * through UIHelper.rsaSign, using the "rsa.public.key" system property or the built-in default
 * string, and is checked by the server; only a success response switches to the new-password
 * panel. A new password must pass AppUtil.isPassword and match its confirmation; both entries are
 * then transformed the same way and sent, and the screen closes on success.
 */
package cn.velvolin.worldbankrecycle.customer.ui.setting

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.AppUtil
import com.torbebex.common.utils.UIHelper
import kotlinx.android.synthetic.main.activity_settting_pwd.*

class SetttingPwdActivity : BaseActivity() {
    // Set from the server's answer in isSetPwd: 1 when a password already exists, 0 otherwise.
    var pwdFlag = 0 //0 未设置 1设置
    override fun initLayout(): Int {
        return R.layout.activity_settting_pwd
    }

    override fun initData() {
        // Starts the existence check before the listeners are attached; until the server answers,
        // the verification panel is shown by default.
        isSetPwd()
        btnCancel.setOnClickListener {
            finish()
        }
        btnVerification.setOnClickListener {
            // Hides the soft keyboard first so it does not cover the toast or the panel shown
            // next.
            hideKeyboard(etOldpwd)
            val oldpwd = etOldpwd.text.toString()
            if (TextUtils.isEmpty(oldpwd)) {
                ToastUtils.showShort("请输入密码")
                return@setOnClickListener
            } else {
                // rsaSign can return null; that case is replaced with an empty string before the
                // request is sent.
                val passWord = UIHelper.getInstance()
                    .rsaSign(
                        oldpwd,
                        System.getProperty("rsa.public.key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCInl2fPnqdgKbKs/B1JpLOHaaick3uLmDpa4YgKwnmSBsRSAXq67RnhIZomvZ/hQK8R34fklUEVjgzU6mPIApD6t9vl3q7lIVqS/OLj2YeIUS7q22JBCYe194TufOKvMPgy0DdRJbi19KcGFPw5VQE6dA7XZ82hlQlRFGV/du1uwIDAQAB")
                    )
                isCheckOldPwd(passWord ?: "")
            }
        }
        btn_submit.setOnClickListener {
            val fistpwd = etFirstPwd.text.toString()
            val seconPwd = etSecondPwd.text.toString()
            hideKeyboard(etSecondPwd)
            // Checks run in order: format through AppUtil.isPassword, whose failure toast mentions
            // 8 to 20 characters, then equality of the two entries. Either failure shows a toast
            // and returns without sending a request.
            if (AppUtil.isPassword(fistpwd)) {
                if (fistpwd == seconPwd) {
                    val fistPwdpassWord =
                        UIHelper.getInstance().rsaSign(
                            fistpwd,
                            System.getProperty("rsa.public.key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCInl2fPnqdgKbKs/B1JpLOHaaick3uLmDpa4YgKwnmSBsRSAXq67RnhIZomvZ/hQK8R34fklUEVjgzU6mPIApD6t9vl3q7lIVqS/OLj2YeIUS7q22JBCYe194TufOKvMPgy0DdRJbi19KcGFPw5VQE6dA7XZ82hlQlRFGV/du1uwIDAQAB")
                        ) ?: ""
                    // The confirmation is transformed on its own, not copied from the first
                    // result, so each map field comes from its own entry.
                    val seconPwdassWord =
                        UIHelper.getInstance().rsaSign(
                            seconPwd,
                            System.getProperty("rsa.public.key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCInl2fPnqdgKbKs/B1JpLOHaaick3uLmDpa4YgKwnmSBsRSAXq67RnhIZomvZ/hQK8R34fklUEVjgzU6mPIApD6t9vl3q7lIVqS/OLj2YeIUS7q22JBCYe194TufOKvMPgy0DdRJbi19KcGFPw5VQE6dA7XZ82hlQlRFGV/du1uwIDAQAB")
                        ) ?: ""
                    setNewPwd(fistPwdpassWord, seconPwdassWord)
                } else {
                    ToastUtils.showShort("两次输入密码不一致")
                    return@setOnClickListener
                }
            } else {
                ToastUtils.showShort("请输入8-20位账号密码")
                return@setOnClickListener
            }

        }
    }

    // Uses the given view's window token to find the window; the flag value 0 requests no special
    // hide conditions.
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 判断是否设置过密码
     */
    fun isSetPwd() {
        // Default state while the request is in flight; if the request fails, this state stays and
        // only a toast appears.
        llverification.visibility = View.VISIBLE
        llSettingpwd.visibility = View.GONE
        val map = HashMap<String, String>()
        MineMode(this).checkPassword(
            map,
            object : ApiResultObserver<Boolean>(this) {

                override fun onSuccess(apiResult: Boolean?) {
                    // Both null and false are treated as "no password", so the user goes straight
                    // to setting one without verifying an old password.
                    if (apiResult == true) {
                        llverification.visibility = View.VISIBLE
                        llSettingpwd.visibility = View.GONE
                        top_view.title.text = "修改登录密码"
                        pwdFlag = 1
                    } else {
                        llverification.visibility = View.GONE
                        llSettingpwd.visibility = View.VISIBLE
                        top_view.title.text = "设置登录密码"
                        pwdFlag = 0
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    /**
     * 验证原始密码是否正确
     * @param old 密码
     */
    fun isCheckOldPwd(old: String) {
        val map = HashMap<String, String>()
        map["originalPassword"] = old
        // Only onSuccess reveals the new-password panel; an error toasts its message and leaves
        // the verification panel in place.
        MineMode(this).checkOriginalPassword(
            map,
            object : ApiResultObserver<Boolean>(this) {

                override fun onSuccess(apiResult: Boolean?) {
                    llverification.visibility = View.GONE
                    llSettingpwd.visibility = View.VISIBLE
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }

    /**
     * 设置登录密码
     * newPassword 新密码
     * confirmPassword 确认新密码
     */
    fun setNewPwd(arg1: String, arg2: String) {
        // Sends both transformed entries. On success a toast appears and the activity finishes; on
        // error the message is shown as a toast and the form stays open for another try.
        val map = HashMap<String, String>()
        map["newPassword"] = arg1
        map["confirmPassword"] = arg2
        MineMode(this).setPassword(
            map,
            object : ApiResultObserver<Boolean>(this) {

                override fun onSuccess(apiResult: Boolean?) {
                    ToastUtils.showShort("设置成功")
                    finish()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showShort(e?.message)
                }
            })
    }
}
