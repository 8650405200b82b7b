/*
 * A cancelable dialog that shares the bitmap passed in its arguments to WeChat and then closes.
 * The chat button sends flag 1 and the moments button sends flag 2.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.graphics.Bitmap
import android.view.LayoutInflater

import cn.velvolin.worldbankrecycle.customer.databinding.FragmentMyQrcodeShareBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment

import com.solriren.thridlogin.WxShareUtils

class MyQrcodeShareFragment : BaseDialogFragment<FragmentMyQrcodeShareBinding>() {

    /**
     * Never assigned, so getLayoutId always returns 0.
     */
    private var layoutId: Int = 0
    private var shareBitmap:Bitmap?=null

    override fun getLayoutId(): Int = layoutId

    override fun canCancel(): Boolean = true

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentMyQrcodeShareBinding = FragmentMyQrcodeShareBinding.inflate(layoutInflater)

    override fun useViewBinding(): Boolean = true

    override fun initView(binding: FragmentMyQrcodeShareBinding) {
        super.initView(binding)
       arguments?.let {
            // The bitmap stays null if no arguments are set or the key is absent.
            shareBitmap = it.getParcelable(QRCODE_SHARE_BITMAP)
        }
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.qrcodeInviteWechatTv.setOnClickListener {
            shareToWechat(1)
        }
        binding.qrcodeInviteCircleTv.setOnClickListener {
            shareToWechat(2) //朋友圈
        }
    }

    companion object {
        const val QRCODE_SHARE_BITMAP = "qrcodeShareBitmap"
    }

    /**
     * When shareBitmap is null, nothing is shared, but the dialog is still dismissed.
     */
    private fun shareToWechat(flag: Int) {
        shareBitmap?.let { WxShareUtils.shareImage(requireContext(), "YOUR_WECHAT_APP_ID", it, flag) }
        dismiss()
    }
}
