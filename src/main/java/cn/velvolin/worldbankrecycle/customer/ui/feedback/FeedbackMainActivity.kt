/*
 * Builds the feedback hub screen: a back icon, a link to past feedback records, and two entries
 * for usage feedback and illegal reports, each opened by an ARouter path. On start it also asks
 * MineMode for the OSS config. A successful reply is AES-decrypted by UIHelper, parsed into an
 * OssBean and stored in AppConfig, together with the fetch time. The content view comes from the
 * view binding inflated in onCreate, not from initLayout.
 */
package cn.velvolin.worldbankrecycle.customer.ui.feedback

import android.os.Bundle

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.OssBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityFeedbackMainBinding
import cn.velvolin.worldbankrecycle.customer.service.MineMode

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.utils.UIHelper
import com.google.gson.reflect.TypeToken

class FeedbackMainActivity :BaseActivity(){
    private lateinit var binding:ActivityFeedbackMainBinding

    override var shouldImmerse: Boolean =true

    override fun initLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before init() runs, because init reads its views; touching
        // the lateinit field earlier would throw.
        binding=ActivityFeedbackMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init(){
        binding.feedbackMainBackIv.setOnClickListener {
            onBackPressed()
        }
        binding.feedbackMainRecordTv.setOnClickListener {
            toFeedbackRecord()
        }
        binding.useFeedbackView.setOnClickListener {
            toUseFeedback()
        }
        binding.illegalReportView.setOnClickListener {
            toIllegalReport()
        }


        // Fetch the encrypted OSS config and cache it in AppConfig
        val mineMode = MineMode(this)
        mineMode.getOSS(null, object :
            ApiResultObserver<String>(this@FeedbackMainActivity) {
            override fun onSuccess(apiResult: String?) {
                // A null or empty reply skips the decrypt and parse, so any OssBean already in
                // AppConfig is kept, yet the fetch time below is still updated.
                if (!apiResult.isNullOrEmpty()) {
                    val s = UIHelper.getInstance().aesDecrypt(apiResult)
                    val fromJson =
                        GsonHelper.FromJson<OssBean>(s, object : TypeToken<OssBean>() {})
                    AppConfig.setOssInfo(fromJson)
                }
                // Stored as whole epoch seconds in an Int, e.g. 1234567890123 ms becomes
                // 1234567890.
                AppConfig.setLastOssGetTime((System.currentTimeMillis() / 1000).toInt())
            }

            // Failures are ignored, so neither the OSS info nor the last fetch time changes.
            override fun onError(e: ApiException?) {
            }

        })

    }

    override fun initData() {

    }

    /**
     * Each route string must match a path registered with ARouter, or navigation has no target.
     */
    private fun toFeedbackRecord(){
        ARouter.getInstance().build("/feedback/FeedbackRecordActivity").navigation()
    }

    private fun toUseFeedback(){
        ARouter.getInstance().build("/feedback/UseFeedbackActivity").navigation()
    }

    private fun toIllegalReport(){
        ARouter.getInstance().build("/feedback/IllegalReportActivity").navigation()
    }
}
