/*
 * Shows a result dialog after a delivery, 295 dp wide and centred, with the coins earned and a
 * link to the order detail. Both the close icon and the continue text dismiss it and finish the
 * host activity. The income text and the detail link both come from AppConfig.getMsgOpenBean(),
 * and each acts only when that bean has a non-empty deliverOrderId.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import android.view.Gravity
import android.view.LayoutInflater

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentScanDeliverResultBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.utils.XxmScreenUtils

class ScanDeliverResultFragment : BaseDialogFragment<FragmentScanDeliverResultBinding>() {

    private var layoutId: Int = 0

    override fun initView(binding: FragmentScanDeliverResultBinding) {
        super.initView(binding)
        binding.scanDeliverResultCloseIv.setOnClickListener {
            dismiss()
            activity?.finish()
        }
        binding.scanDeliverResultGoOnTv.setOnClickListener {
            dismiss()
            activity?.finish()
        }
        binding.scanDeliverResultToDetailTv.setOnClickListener {
            toDetail()
        }

        setUI()
    }

    fun setUI() {
        // A null bean or an empty order id leaves the income text as the layout sets it.
        if (AppConfig.getMsgOpenBean()?.deliverOrderId.isNullOrEmpty().not()) {
            AppConfig.getMsgOpenBean()?.let {
                getBinding().scanDeliverResultIncomeTv.text = "+ ${it.totalAmount}币"
            }
        }

    }

    private fun toDetail() {
        // Without an order id, the detail button does nothing and the dialog stays open.
        if (AppConfig.getMsgOpenBean()?.deliverOrderId.isNullOrEmpty()) return
        AppConfig.getMsgOpenBean()?.let {
            ARouter.getInstance()
                .build("/app/PostOrderDetailActivity")
                .withString("id", it.deliverOrderId)
                .navigation()
        }
    }

    override fun getWidth(): Int {
        // Converts 295 dp to pixels for the device density.
        return XxmScreenUtils.dip2px(requireContext(), 295F)
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = layoutId

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentScanDeliverResultBinding {
        return FragmentScanDeliverResultBinding.inflate(layoutInflater)
    }

    override fun canCancel(): Boolean = false

    override fun useViewBinding(): Boolean = true
}
