/*
 * Shows the details of one coin withdrawal record, either from a record passed in through the
 * intent or by loading it by id from the server. onCreate injects the extras, then either fetches
 * the record with getData or draws the passed record with setData, and logs a page-entry event.
 * setData fills the header, amount, status and payment fields and then calls setProcessUI to draw
 * the step list from the record's processList. The confirm button starts a withdrawal
 * confirmation, and refresh events for withdrawal success or failure reload the record after a
 * short delay.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.WXCoinBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawProcessBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawRecordBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityResourceCoinBudgeDetailBinding
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibabacloud.rum.AlibabaCloudRum
import com.solriren.thridlogin.ThridUtils
import com.torbebex.common.BaseApplication
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.torbebex.common.widgets.dialog.DialogControl

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResourceCoinBudgeDetailActivity : BaseActivity() {

    /**
     * Created in onCreate; setData and setProcessUI must not run before it is inflated.
     */
    private lateinit var binding: ActivityResourceCoinBudgeDetailBinding

    /**
     * Filled by ARouter from the "data" extra; replaced by each successful fetch in getData.
     */
    @Autowired
    @JvmField
    var data: WithdrawRecordBean? = null

    /**
     * When set, the record is loaded from the server instead of drawn from the data extra.
     */
    @Autowired
    @JvmField
    var jumpDetailId: String? = null

    override var shouldImmerse: Boolean = true
    override var isSetEventbus: Boolean = true

    /**
     * The screen is built from the view binding in onCreate, not from a layout id.
     */
    override fun initLayout(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before jumpDetailId and data are read below, or both would still be null.
        ARouter.getInstance().inject(this)
        binding = ActivityResourceCoinBudgeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.houseMainBackIv.setOnClickListener { onBackPressed() }
        // With an id the record is fetched and drawn when it arrives; without one, the record
        // passed in is drawn at once.
        jumpDetailId?.let {
            getData()
        } ?: run {
            setData()
        }
        val ret = java.util.HashMap<String, Any>()
        ret["customer_id"] = AppConfig.userId
        ret["page_name"] = "withdraw_page"
        ret["enter_time"] = (System.currentTimeMillis() / 1000).toString()
        // "PAGE" is logged when an id was passed and "MESSAGE" when only the record was passed.
        ret["source_type"] = if (jumpDetailId != null) "PAGE" else "MESSAGE"
        AlibabaCloudRum.setCustomEvent("withdraw_track", "", ret)
    }

    override fun onRefreshEvent(event: BaseEvent<*>?) {
        super.onRefreshEvent(event)
        // Both withdrawal events show a one-button dialog and then reload the record so the new
        // status appears.
        when (event?.msgType) {
            "WX_WITHDRAW_SUCCESS" -> {
                DialogControl(this).commonCenterOneBtn("提示", "确认收款成功", "确定")
                // The reload runs 2000 ms later on lifecycleScope, so it is cancelled if the
                // activity is destroyed first.
                lifecycleScope.launch {
                    delay(2000)
                    getData()
                }
            }

            "WX_WITHDRAW_FAILED" -> {
                DialogControl(this).commonCenterOneBtn("提示", "提现失败", "确定")
                lifecycleScope.launch {
                    delay(2000)
                    getData()
                }
            }
        }
    }

    /**
     * Reloads the current record and redraws the screen with it.
     */
    fun getData() {
        // If the screen was opened with only a record, its id is used and stays stored for later
        // reloads.
        if (jumpDetailId == null) {
            jumpDetailId = data?.id
        }
        ResourceCoinModule(this).getWithdrawRecordInfo(jumpDetailId, object : ApiResultObserver<WithdrawRecordBean>(this) {
            override fun onError(e: ApiException?) {

            }
            // Replaces the shown record with the fresh one; a null result makes setData draw
            // nothing.
            override fun onSuccess(apiResult: WithdrawRecordBean?) {
                data = apiResult
                setData()
            }
        })
    }

    fun setData() {
        // Inside apply, status, payType, amount and the other fields belong to the current record;
        // nothing is drawn if it is null.
        data?.apply {
            val infoStatus = when (status) {//状态：2审核中 3提现成功 4提现失败 5待确认
                2 -> {
                    binding.clHead.setBackgroundResource(R.drawable.ic_coin_header_waiting)
                    "审核中"
                }
                3 -> {
                    binding.clHead.setBackgroundResource(R.drawable.ic_coin_header_success)
                    "提现成功"
                }
                4 -> {
                    binding.clHead.setBackgroundResource(R.drawable.ic_coin_header_error)
                    "提现失败"
                }
                5 -> {
                    binding.clHead.setBackgroundResource(R.drawable.ic_coin_header_waiting)
                    "提现待确认"
                }
                else -> ""
            }
            val payment = when (payType) {// 1微信 2支付宝 3银行卡
                1 -> "微信"
                2 -> "支付宝"
                3 -> "银行卡"
                else -> ""
            }
            binding.cash.text = amount.toString()
            binding.status.text = infoStatus
            binding.time.text = orderTime.toString()
            binding.payment.text = payment
            // The prefix is shown only when failReason is non-null and non-empty.
            binding.reason.text = if (failReason?.isEmpty()==false) "失败原因：$failReason" else ""
            binding.number.text = withdrawOrderNum
            // The reason line is shown only for status 4, the failed state.
            binding.reason.visibility = if (status != 4){View.GONE} else {View.VISIBLE}
            // Confirmation is offered only for status 5, so any other status hides the button.
            binding.btnConfirm.visibility = if (status == 5){View.VISIBLE} else {View.GONE}
            // Each setData call sets a new listener, replacing the earlier one.
            binding.btnConfirm.setOnClickListener {
                showLoading()
                // Confirms the current record by id, then passes the returned mchId, appId and
                // packageInfo to ThridUtils.callWXConfirm.
                ResourceCoinModule(this@ResourceCoinBudgeDetailActivity).confirmWithdraw(
                    data!!.id,
                    object : ApiResultObserver<WXCoinBean>(BaseApplication.context) {
                        override fun onError(e: ApiException?) {
                            hideLoading()
                            showToast(e?.message ?: "")
                        }

                        // On success a "withdraw_track" event with source "DETAIL" is logged
                        // before the confirmation call.
                        override fun onSuccess(apiResult: WXCoinBean?) {
                            hideLoading()
                            val ret = java.util.HashMap<String, Any>()
                            ret["customer_id"] = AppConfig.userId
                            ret["page_name"] = "withdraw_detail"
                            ret["enter_time"] = (System.currentTimeMillis() / 1000).toString()
                            ret["source_type"] = "DETAIL"
                            AlibabaCloudRum.setCustomEvent("withdraw_track", "", ret)
                            apiResult?.apply {
                                ThridUtils.callWXConfirm(
                                    this@ResourceCoinBudgeDetailActivity,
                                    this.mchId,
                                    this.appId,
                                    this.packageInfo,
                                    "YOUR_WX_APP_ID"
                                )
                            }
                        }
                    })
            }
            setProcessUI()
        }
    }

    /**
     * Draws the withdrawal steps from processList and hides the bottom section when that list is
     * null or empty.
     */
    fun setProcessUI() {
        findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = if (data?.processList.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<CommonRecylerView>(R.id.rv_content).initUI(object :
            CommonRecylerView.Convert(R.layout.item_resource_coin_budge_detail) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // Each row's item is cast to WithdrawProcessBean; the fields are cleared and then
                // set from it.
                val data = bean as WithdrawProcessBean?
                val imageView = holder?.getView(R.id.iv_status) as ImageView?
                val textView = holder?.getView(R.id.tv_status_content) as TextView?
                val timeTextView = holder?.getView(R.id.tv_status_time) as TextView?
                val line = holder?.getView(R.id.iv_line) as ImageView?
                val failText = holder?.getView(R.id.tv_fail_reason) as TextView?

                textView?.text = data?.name
                timeTextView?.text = data?.time
                // the connector line is hidden for the last step
                line?.let {
                    // The row is matched with == against the last item of the list the view holds.
                    // For a three-step list, only the third row hides its line.
                    it.visibility = if (data == findViewById<CommonRecylerView>(R.id.rv_content).data!!.last()) View.GONE else View.VISIBLE
                }

                // Cleared first because a reused row may still hold an earlier failure text; only
                // status 4 sets it again.
                failText?.text = ""

                // Status 1 shows a green dot, 2 and 3 a gray one, and 4 a red one with its failure
                // reason; other values leave the icon unchanged.
                when (data?.status) {
                    1 -> {
                        imageView?.setImageResource(R.drawable.ic_withdraw_detail_round_green)
                    }
                    2 -> {
                        imageView?.setImageResource(R.drawable.ic_withdraw_detail_round_gray)
                    }
                    3 -> {
                        imageView?.setImageResource(R.drawable.ic_withdraw_detail_round_gray)
                    }
                    4 -> {
                        imageView?.setImageResource(R.drawable.ic_withdraw_detail_round_red)
                        failText?.text = data.failReason
                    }
                }
            }
        })
        // Hands the steps to the list; the converter above draws each row.
        findViewById<CommonRecylerView>(R.id.rv_content).update(data?.processList)
    }

    override fun initData() {

    }
}
