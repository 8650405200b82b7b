/*
 * Shows the user's real name and ID number from the cached user info, with a button that routes to
 * the authentication screen. When a REAL_NAME_AUTH event arrives, the view model fetches the user
 * info again, and the observer on getUserInfoData redraws both fields from AppConfig.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import androidx.activity.viewModels

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.viewmodel.HomeViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent

import kotlinx.android.synthetic.main.activity_real_name_info.*

class RealNameInfoActivity: BaseActivity() {
    private val viewModel by viewModels<HomeViewModel>()

    override fun initLayout(): Int {
        return R.layout.activity_real_name_info
    }

    override fun initData() {
        btnConfirm.setOnClickListener {
            ARouter.getInstance()
                .build("/app/AuthRealNameActivity").navigation()
        }
        // Filled at once from the cached user info. The observer below ignores the value it
        // receives and reads AppConfig.getUserInfo() again.
        tv_Name.setText(AppConfig.getUserInfo()?.realName)
        tv_Id.setText(AppConfig.getUserInfo()?.idCard)

        viewModel.getUserInfoData.observe(this, androidx.lifecycle.Observer {
            tv_Name.setText(AppConfig.getUserInfo()?.realName)
            tv_Id.setText(AppConfig.getUserInfo()?.idCard)
        })
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // Any other message type, or a null event, is ignored.
        when(event?.msgType){
            "REAL_NAME_AUTH"-> {
                //重新获取用户信息
                viewModel.getUserInfo()
            }
        }
    }

    // Set to true so that this screen takes part in the event handling that onRefreshEvent relies
    // on.
    override var isSetEventbus: Boolean = true
}
