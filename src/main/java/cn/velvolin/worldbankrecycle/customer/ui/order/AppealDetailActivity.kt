/*
 * Shows one appeal's details and lets the user copy its number, open the related delivery order,
 * or withdraw the appeal. init runs router injection to fill id, binds click handlers, observes
 * the view model's detail and cancel results, then requests the detail by id. Each detail result
 * is rendered by updateData, which also keeps deliverOrderId for navigation. Withdrawal goes
 * through a confirm dialog and a loading state; the cancel result posts a SUC_CANCEL_APPEAL event
 * and closes the screen.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.AppealOrderDetailBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityAppealDetailBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.CommonConfirmFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.AppealViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.bean.BaseEvent
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus

class AppealDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityAppealDetailBinding

    // Filled from the intent extra "id" by AppealDetailActivity$$ARouter$$Autowired
    @JvmField
    var id: String? = ""

    private val viewModel : AppealViewModel by viewModels()

    override var shouldImmerse: Boolean = true

    /**
     * Null until the first detail arrives, so the order button before then navigates with a null
     * id.
     */
    private var deliverOrderId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppealDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * The layout comes from view binding in onCreate, so no resource id is supplied here.
     */
    override fun initLayout(): Int { return 0 }

    override fun initData() { }

    private fun init() {
        // Must run before getOrderDetail, which reads id.
        ARouter.getInstance().inject(this)
        binding.appealDetailBackIv.setOnClickListener { this.onBackPressed() }
        binding.cancelAppealTv.setOnClickListener { showCancelConfirmDialog() }
        binding.toOrderTv.setOnClickListener { toOrder() }
        binding.appealOrderCopyTv.setOnClickListener { copy(binding.appealOrderNumberTv.text.toString()) }
        // Re-renders the whole screen on every detail emission.
        viewModel.appealDetailData.observe(this) {
            updateData(it)
        }
        // Only success is handled here: loading ends, listeners learn of the withdrawal through
        // EventBus, and the screen closes.
        viewModel.cancelAppealData.observe(this) {
            hideLoading()
            EventBus.getDefault().post(BaseEvent("SUC_CANCEL_APPEAL"))
            finish()
        }
        getOrderDetail()
    }

    private fun copy(copyText : String?) {
        // Null or empty text does nothing, with no toast.
        copyText?.takeIf { it.isNotEmpty() }?.let {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("", copyText)
            )
            showToast("复制成功")
        }
    }

    private fun updateData(bean : AppealOrderDetailBean) {
        // Status 10 is the only in-progress state; every other value renders as completed.
        val isProgress = bean.appealStatus == 10
        binding.appealStatusTv.text = if (isProgress) "申诉处理中" else "申诉已完成"
        binding.appealTipsTv.text = if (isProgress) "申诉进度：您的申诉已提交成功，待售后处理中" else "申诉进度：您的申诉已处理完成，感谢您对我们的支持"
        binding.appealStatusIconIv.setImageResource(if (isProgress) R.mipmap.icon_appealing else R.mipmap.icon_appeal_completed)
        binding.appealOrderResultIconIv.setImageResource(if (isProgress) R.mipmap.icon_appeal_status_loading else R.mipmap.icon_appeal_status_completed)
        binding.appealOrderResultTv.text = if (!isProgress) "申诉已处理" else "申诉处理中"
        binding.appealOrderEndTimeTv.isVisible = !isProgress
        binding.appealPointAdjustView.isVisible = !isProgress
        binding.appealCoinAdjustView.isVisible = !isProgress
        // The bottom layout is shown only while the appeal is in progress.
        binding.bottomLayout.isVisible = isProgress
        binding.appealGarbageTypeTv.text = bean.junkCategory
        binding.appealAddressTv.text = bean.chestName
        binding.appealTimeTv.text = bean.orderTime
        // Bottle count wins when positive: num 3 shows 3 bottles; num 0 with weight 1.5 shows 1.50
        // kg.
        binding.appealWeightTv.text = if (bean.num > 0) bean.num.toString() + "个瓶子" else DecimalFormat("0.00").format(bean.weight) + "公斤"
        // Only positive amounts get a plus sign: 5 shows +5, 0 shows 0, -2 shows -2.
        binding.appealCoinTv.text = if (bean.totalAmount > 0) "+" + bean.totalAmount.toString() else bean.totalAmount.toString()
        binding.appealPointTv.text = DecimalFormat("0.0").format(bean.score)
        binding.appealOrderNumberTv.text = bean.deliverAppealOrderNum
        deliverOrderId = bean.deliverOrderId
        // 申诉内容和结果
        bean.orderAppealFlowList[0].let {
            binding.appealOrderUserTv.text = "${it.customerName}发起申诉"
            binding.appealOrderStartTimeTv.text = it.appealTime
            binding.appealOrderContentTv.text = "申诉原因：${it.reason}"
        }
        bean.orderAppealFlowList[1].let {
            binding.appealOrderEndTimeTv.text = it.handleTime
            // While in progress the progress tip replaces the handling result.
            binding.appealOrderResultContentTv.text = if (bean.appealStatus == 10) "申诉进度：您的申诉已提交成功，待售后处理中" else "处理结果：${it.handleResult}"
            // Adjustment rows show only for positive adjustments; this overrides the visibility
            // set from the status above.
            binding.appealPointAdjustView.visibility = if (it.adjustScore > 0) View.VISIBLE else View.GONE
            binding.appealPointAdjustTv.text = DecimalFormat("0.0").format(it.adjustScore)
            binding.appealCoinAdjustView.visibility = if (it.adjustAmount > 0) View.VISIBLE else View.GONE
            binding.appealCoinAdjustTv.text = DecimalFormat("0.0").format(it.adjustAmount)
        }
    }

    private fun toOrder() {
        ARouter.getInstance().build("/app/PostOrderDetailActivity").withString("id", deliverOrderId).navigation()
    }

    private fun getOrderDetail() {
        // A null id is sent as an empty string.
        viewModel.getDeliverOrderDetail(id ?: "")
    }

    // 确认撤销申诉
    private fun showCancelConfirmDialog() {
        val dialogFragment = CommonConfirmFragment()
        val args = Bundle()
        args.putString("title", "您确定要撤销申诉单吗？")
        args.putString("content", "撤销后申诉单将作废，不再继续处理")
        dialogFragment.arguments = args
        dialogFragment.setConfirmListener(object : CommonConfirmFragment.ButtonListener {
            override fun onConfirm() {
                cancelAppeal()
            }

            override fun onCancel() { }
        })
        dialogFragment.show(supportFragmentManager,"CommonConfirmFragment")
    }

    private fun cancelAppeal() {
        // Nothing is sent when id is null; an empty id is still sent.
        id?.let {
            showLoading()
            viewModel.cancelOrderAppeal(it)
        }
    }
}
