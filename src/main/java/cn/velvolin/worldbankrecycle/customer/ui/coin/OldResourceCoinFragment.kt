/*
 * Shows a cancelable dialog about converting old resource coins, built from view binding. The
 * close icon and the cancel text both dismiss it, and the confirm text calls conversion. initView
 * fills the account line with fixed text and appends a green, size-15 coin span to the count text.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.graphics.Color
import android.view.LayoutInflater
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentOldResourceCoinBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.torbebex.common.widgets.text.SpannableStringHelper

class OldResourceCoinFragment : BaseDialogFragment<FragmentOldResourceCoinBinding>() {

    /**
     * 0 is returned because useViewBinding is true and the view comes from getViewBinding.
     */
    override fun getLayoutId() = 0
    override fun canCancel() = true

    override fun getViewBinding(layoutInflater: LayoutInflater) = FragmentOldResourceCoinBinding.inflate(layoutInflater)

    override fun useViewBinding() = true

    override fun initView(binding: FragmentOldResourceCoinBinding) {
        super.initView(binding)
        binding.apply {
            oldCoinCloseIv.setOnClickListener {
                this@OldResourceCoinFragment.dismiss()
            }
            oldCoinCancelTv.setOnClickListener {
                this@OldResourceCoinFragment.dismiss()
            }
            oldCoinConfirmTv.setOnClickListener {
                conversion()
            }
            oldCoinUserAccountTv.text = "用户" + "13800000000"
            // append keeps any text the layout already put in the view and adds the coloured span
            // after it.
            oldCoinCountTv.append(SpannableStringHelper.changeTextColorAndSize("0.25币",
                Color.rgb(74,180,66),15)
            )
        }
    }

    private fun conversion(){
    }
}
