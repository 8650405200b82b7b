/*
 * Collects a real name and an ID card number, enables the confirm button only while both pass
 * checkInput, and sends them to the server with the logged-in user's id. Both text fields install
 * the same watcher logic, which reruns checkInput on every change. The confirm click passes the
 * trimmed texts to updateData. On success it posts a REAL_NAME_AUTH event on the default EventBus
 * and closes; on error it only shows the message and stays open.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.viewmodel.HomeViewModel
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class AuthRealNameActivity : BaseActivity() {

    private val viewModel: HomeViewModel by viewModels()
    /**
     * True only when the trimmed name is non-empty and the trimmed ID card text is exactly 18
     * characters. For example, "  12345678901234567X " trims to 18 characters and passes, while 17
     * characters fail.
     */
    fun checkInput(): Boolean {
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.edt_name).text?.trim())) {
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.edt_ID_card).text?.trim())
                && findViewById<EditText>(R.id.edt_ID_card).text!!.trim().length==18
            ) {
                return true
            }
        }
        return false
    }

    override fun initLayout(): Int = R.layout.activity_auth_real_name

    override fun initData() {
        // The click reads both fields again instead of using cached values, and trims surrounding
        // whitespace before submitting.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            updateData(
                findViewById<EditText>(R.id.edt_name).text?.trim()?.toString()!!,
                findViewById<EditText>(R.id.edt_ID_card).text?.trim()?.toString()!!
            )
        }

        findViewById<EditText>(R.id.edt_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputed on every change to either field, so editing one field can enable or
                // disable the button depending on the other.
                findViewById<TextView>(R.id.tv_sure).isEnabled = checkInput()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        findViewById<EditText>(R.id.edt_ID_card).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tv_sure).isEnabled = checkInput()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Cancel closes the screen without sending anything.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
    }

    /**
     * 提交实名认证
     */
    fun updateData(
        realName: String, idCard: String
    ) {
        val map = HashMap<String, String>()
        // Concatenating with "" turns the id into text; when there is no user info this becomes
        // the string "null".
        map["customerId"] = "" + AppConfig.getUserInfo()?.id
        map["realName"] = "" + realName
        map["idCard"] = "" + idCard
        MineMode(this).authenticationCustomer(
            map,
            object : ApiResultObserver<Boolean>(this) {
                override fun onError(e: ApiException?) {
                    showToast(e?.message)
                }

                override fun onSuccess(apiResult: Boolean?) {
                    showToast("认证成功")

                    // Listeners for REAL_NAME_AUTH are notified before this screen closes.
                    EventBus.getDefault().post(BaseEvent("REAL_NAME_AUTH"))
                    finish()
                }
            }
        )
    }


}
