/*
 * Provides a centered, cancelable dialog that is 295dp wide and shows a block of rules text. The
 * text is put into the fragment arguments by the secondary constructor. initView reads it back
 * from there, binds the close button and fills the rule view. setContent replaces the text on a
 * binding that already exists.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentResourceCoinBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.torbebex.common.utils.XxmScreenUtils

class ResourceCoinRulesFragment() :
    BaseDialogFragment<FragmentResourceCoinBinding>() {
    /** The text travels in the arguments, so the system can recreate the dialog after rotation or process restore. */
    constructor(content: String) : this() {
        arguments = Bundle().apply { putString("content", content) }
    }
    /**
     * Returns an empty string when there are no arguments or no "content" key, as with the no-arg
     * constructor.
     */
    val content: String get() = arguments?.getString("content") ?: ""
    override fun canCancel(): Boolean {
        return true
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentResourceCoinBinding {
        return FragmentResourceCoinBinding.inflate(layoutInflater)
    }

    override fun getWidth(): Int {
        // Converts 295 dp to pixels for the current screen density.
        return XxmScreenUtils.dip2px(requireContext(), 295f)
    }

    private var layoutId = 0

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(binding: FragmentResourceCoinBinding) {
        super.initView(binding)
        binding.exchangeRulesCloseTv.setOnClickListener {
            dismiss()
        }
        binding.rule.text = content
    }

    fun setContent(content: String){
        // Text set here is not written to the arguments, so a recreated dialog shows the
        // constructor text again.
        getBinding().rule.text = content
    }


}
