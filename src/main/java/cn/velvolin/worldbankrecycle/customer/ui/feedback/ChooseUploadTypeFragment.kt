/*
 * Shows a bottom dialog that offers a picture or video upload and reports the choice through
 * buttonClickListener. Each choice button calls the listener first and then dismisses, while
 * cancel only dismisses.
 */
package cn.velvolin.worldbankrecycle.customer.ui.feedback

import android.view.LayoutInflater
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentChooseUploadTypeBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment

/**
 * 选择上传类型(图片/视频)的底部弹框
 */
class ChooseUploadTypeFragment :
    BaseDialogFragment<FragmentChooseUploadTypeBinding>() {
    /**
     * Set by the caller before the dialog is shown; when it is null, a choice only closes the
     * dialog.
     */
    var buttonClickListener: ButtonClickListener? = null

    // 使用ViewBinding,布局id不会被用到
    private var layoutId = 0

    override fun getLayoutId(): Int =
        layoutId

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentChooseUploadTypeBinding =
        FragmentChooseUploadTypeBinding.inflate(layoutInflater)

    override fun initView(binding: FragmentChooseUploadTypeBinding) {
        super.initView(binding)
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.uploadPicTv.setOnClickListener {
            chooseUploadPic()
        }
        binding.uploadVideoTv.setOnClickListener {
            chooseUploadVideo()
        }
    }

    private fun chooseUploadVideo() {
        buttonClickListener?.onChooseVideo()
        dismiss()
    }

    private fun chooseUploadPic() {
        buttonClickListener?.onChoosePic()
        dismiss()
    }

    /**
     * When the dialog is cancelled it closes without calling either listener method.
     */
    override fun canCancel(): Boolean = true

    override fun useViewBinding(): Boolean = true

    interface ButtonClickListener {
        fun onChoosePic()
        fun onChooseVideo()
    }
}
