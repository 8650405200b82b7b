/*
 * Shows a centred, 295dp-wide confirmation dialog before the user becomes manager of a house.
 * initView builds the prompt from the phone in the stored safe info, the user's nickname and the
 * house name argument. The confirm button passes its view to confirmListener before dismissing,
 * and cancel only dismisses.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHouseVerifyManagerBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.torbebex.common.utils.XxmScreenUtils
import com.torbebex.common.widgets.text.SpannableStringHelper

class HouseVerifyManagerFragment : BaseDialogFragment<FragmentHouseVerifyManagerBinding>() {

    companion object {
        const val HOUSE_NAME = "house_name"
    }

    private var layoutId: Int = 0

    var confirmListener: View.OnClickListener? = null
    /**
     * Renamed on the JVM because the property's generated setter already takes the name
     * setConfirmListener.
     */
    @JvmName("confirmListenerSet") fun setConfirmListener(value: View.OnClickListener?) { confirmListener = value }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentHouseVerifyManagerBinding {
        return FragmentHouseVerifyManagerBinding.inflate(layoutInflater)
    }

    override fun getWidth(): Int {
        return XxmScreenUtils.dip2px(requireContext(), 295f)
    }

    override fun initView(binding: FragmentHouseVerifyManagerBinding) {
        super.initView(binding)

        binding.verifyManagerCancelTv.setOnClickListener { dismiss() }
        binding.verifyManagerConfirmTv.setOnClickListener { confirm(it) }

        val safeInfo = AppConfig.getSafeInfo()
        val phone = safeInfo?.phone
        val nickName = AppConfig.getUserInfo()?.nickName
        val houseName = arguments?.getString(HOUSE_NAME)
        binding.verifyManagerAccountTv.run {
            // masked phone number: first three and last digits kept
            append(SpannableStringHelper.changeTextSize(phone?.substring(0..2) + "****" + phone?.substring(7) + '\n', 17))
            // A null nickname or house name also appears as null in this size-14 line.
            append(
                SpannableStringHelper.changeTextSize(
                    "${nickName} 即将认证成为${houseName}管理员", 14
                )
            )
        }
    }

    private fun confirm(v: View) {
        confirmListener?.onClick(v)
        dismiss()
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun useViewBinding(): Boolean {
        return true
    }
}
