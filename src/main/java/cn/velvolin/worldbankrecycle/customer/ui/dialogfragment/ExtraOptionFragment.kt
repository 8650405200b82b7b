/*
 * Bottom sheet with up to three option buttons and a cancel entry. A button is shown only when its
 * text is non-empty, and a click reports its index to the matching ExtraOptionInterface method,
 * then closes the dialog. Texts and listener come in through the constructor or the public
 * properties and are read in initView.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentExtraOptionBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment

class ExtraOptionFragment(
    btnText1: String? = null,
    btnText2: String? = null,
    btnText3: String? = null,
    tListener: ExtraOptionInterface? = null
) : BaseDialogFragment<FragmentExtraOptionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system after rotation or process restore, the dialog has lost what it
        // reports to, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    private var layoutId = 0
    var text1 = btnText1
    var text2 = btnText2
    var text3 = btnText3
    /**
     * Can be replaced after construction; onClickBtn reads it at click time.
     */
    var listener = tListener

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentExtraOptionBinding {
        return FragmentExtraOptionBinding.inflate(layoutInflater)
    }

    override fun initView(binding: FragmentExtraOptionBinding) {
        super.initView(binding)
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.btn1.setOnClickListener {
            onClickBtn(0)
        }
        binding.btn2.setOnClickListener {
            onClickBtn(1)
        }
        binding.btn3.setOnClickListener {
            onClickBtn(2)
        }
        // A null or empty text hides its button with GONE, so it takes no space in the layout.
        binding.btn1.visibility = if (text1?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.btn2.visibility = if (text2?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.btn3.visibility = if (text3?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.btnText1.text = text1
        binding.btnText2.text = text2
        binding.btnText3.text = text3
    }

    /**
     * Index 0 to 2 maps to btnListener1 to btnListener3; any other index only closes the dialog.
     */
    private fun onClickBtn(index: Int) {
        when (index) {
            0 -> listener?.btnListener1()
            1 -> listener?.btnListener2()
            2 -> listener?.btnListener3()
        }
        // Runs after the callback, and also when no listener is set.
        dismiss()
    }

    override fun canCancel(): Boolean {
        return true
    }

    interface ExtraOptionInterface {

        fun btnListener1()

        fun btnListener2()

        fun btnListener3()
    }
}
