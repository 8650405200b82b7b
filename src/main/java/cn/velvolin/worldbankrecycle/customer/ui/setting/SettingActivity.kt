/*
 * Builds the settings screen. It shows the app version and the current cache size, and wires each
 * row to an ARouter route, sending logged-out users to the login route from the account-security
 * and feedback rows. The logout row is visible only while AppConfig reports a login; this is
 * checked in initData and again on every resume, so the row updates after returning from login.
 * Logging out sends the stored token to the server and, however the call ends, clears the local
 * session through MineMode and AppConfig, hides the row and closes the screen.
 */
package cn.velvolin.worldbankrecycle.customer.ui.setting

import android.view.View
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.DataCleanUtils
import kotlinx.android.synthetic.main.activity_setting.*

/**
 * @desc: 设置界面
 */
class SettingActivity : BaseActivity() {

    // Layout resource whose view ids the synthetic references in initData resolve against.
    override fun initLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        //版本信息
        tv_version_info.text = String.format("V%s", getVersionName())
        //缓存数据
        tv_file_info.text = DataCleanUtils.getTotalCacheSize(applicationContext) + ""
        //账户安全
        tv_security.setOnClickListener {
            // Without a login the row opens the login route and returns, so the security screen is
            // never opened while logged out.
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/SecuritySettingActivity").navigation()
        }
        //版本更新
        tv_version.setOnClickListener {
            ARouter.getInstance().build("/app/VersionActivity").navigation()
        }
        //清除缓存
        tv_file.setOnClickListener {
            // The size is read again after clearing so the label shows what remains, not the value
            // read when the screen opened.
            DataCleanUtils.clearAllCache(applicationContext)
            tv_file_info.text = DataCleanUtils.getTotalCacheSize(applicationContext) + ""
        }
        //意见反馈
        tv_feedback.setOnClickListener {
            if (!AppConfig.isLogin()) {
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/feedback/FeedbackMainActivity").navigation()
        }
        //关于我们
        tv_about_us.setOnClickListener {
            ARouter.getInstance().build("/app/BaseWebActivity")
                .withString("url", "https://h5.recycle.example/#/pages/set-up-the/about-us/index")
                .withString("title", "关于我们")
                .navigation()
        }

        //法律条款与隐私
        tv_privacy.setOnClickListener {
            ARouter.getInstance().build("/app/BaseWebActivity")
                .withString("url", "https://h5.recycle.example/static/web/privacy.html")
                .withString("title", "法律条款与隐私")
                .navigation()
        }

        // Sets the initial visibility; onResume repeats the same check.
        if (AppConfig.isLogin()) {
            tv_logout.visibility = View.VISIBLE
        } else {
            tv_logout.visibility = View.GONE
        }

        //退出登录
        tv_logout.setOnClickListener { logout() }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume because login state can change while another screen is on top,
        // for example after the login route opened from the rows above.
        if (AppConfig.isLogin()) {
            tv_logout.visibility = View.VISIBLE
        } else {
            tv_logout.visibility = View.GONE
        }

    }

    /**
     * 退出登录
     */
    fun logout() {
        val map = HashMap<String, String?>()
        map["accessToken"] = AppConfig.getToken()
        // The request map holds the current token under "accessToken"; the value type is nullable,
        // so a missing token is still sent as a null entry.
        MineMode(this@SettingActivity).logout(map, object : ApiResultObserver<Boolean>(
            this@SettingActivity
        ) {
            // The error path matches the success path, so the local session is cleared and the
            // screen closes even when the server call fails.
            override fun onError(e: ApiException?) {
                MineMode(this@SettingActivity).logout(null)
                AppConfig.logout()
                tv_logout.visibility = View.GONE
                finish()
            }

            override fun onSuccess(apiResult: Boolean?) {
                MineMode(this@SettingActivity).logout(null)
                AppConfig.logout()
                tv_logout.visibility = View.GONE
                finish()
            }
        })

    }

    /**
     * 获取当前版本号。
     *
     * @return 当前应用的版本号
     */
    private fun getVersionName(): String {
        // Asks the package manager for this app's own versionName; any exception falls back to the
        // fixed string, so the version label still gets text.
        val versionName: String = try {
            val manager = packageManager
            val info = manager.getPackageInfo(applicationContext.packageName, 0)
            info.versionName
        } catch (e: Exception) {
            "1.0.1"
        }
        return versionName
    }

}
