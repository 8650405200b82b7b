/*
 * A centred confirmation dialog whose title, body and button texts come from string arguments
 * under the TITLE, CONTENT, CONFIRM and CANCEL keys. Either button notifies confirmListener and
 * then dismisses the dialog.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.view.Gravity
import android.view.LayoutInflater
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentCommonConfirmBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.torbebex.common.utils.XxmScreenUtils

/**
 * 支持参数
 *  标题[TITLE]
 *
 *  正文[CONTENT]
 *
 *  确认按钮的文字[CONFIRM]
 *
 *  取消按钮的文字[CANCEL]
 */

class CommonConfirmFragment : BaseDialogFragment<FragmentCommonConfirmBinding>() {

    private var layoutId: Int = 0

    var confirmListener: ButtonListener? = null
    /**
     * The JvmName moves this function off the JVM name setConfirmListener, which the property's
     * own setter already uses; Kotlin callers can use either form.
     */
    @JvmName("confirmListenerSet") fun setConfirmListener(value: ButtonListener?) { confirmListener = value }

    override fun getLayoutId(): Int = layoutId

    override fun canCancel(): Boolean = true

    override fun useViewBinding(): Boolean = true

    override fun getGravity(): Int = Gravity.CENTER

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentCommonConfirmBinding =
        FragmentCommonConfirmBinding.inflate(layoutInflater)

    override fun getWidth(): Int {
        // The width is 295 dp, converted to pixels for the current screen density.
        return XxmScreenUtils.dip2px(requireContext(), 295f)
    }

    override fun initView(binding: FragmentCommonConfirmBinding) {
        super.initView(binding)
        val extras = arguments
        // Each text replaces the layout's default only when it is present and non-empty. Without
        // an arguments bundle, nothing is replaced and neither button gets a click handler.
        if (extras != null) {
            extras.getString(TITLE)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    binding.confirmTitleTv.text = it
                }
            extras.getString(CONTENT)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    binding.confirmContentTv.text = it
                }

            extras.getString(CONFIRM)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    binding.confirmTv.text = it
                }
            extras.getString(CANCEL)
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    binding.cancelTv.text = it
                }
            binding.cancelTv.setOnClickListener {
                cancel()
            }
            binding.confirmTv.setOnClickListener {
                confirm()
            }
        }
    }

    /**
     * The listener runs before dismiss(); with no listener set, the button only closes the dialog.
     */
    private fun confirm() {
        confirmListener?.onConfirm()
        dismiss()
    }

    private fun cancel() {
        confirmListener?.onCancel()
        dismiss()
    }

    interface ButtonListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        /**
         * These are the argument keys that initView reads.
         */
        const val TITLE = "title"
        const val CANCEL = "cancel"
        const val CONTENT = "content"
        const val CONFIRM = "confirm"
    }
}
