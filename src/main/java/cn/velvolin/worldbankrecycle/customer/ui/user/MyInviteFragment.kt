/*
 * Provides a cancellable dialog that shares an invite card to WeChat or opens the QR code screen.
 * Tapping the WeChat option asks InviteViewModel for share data. When shareData arrives,
 * fillCaptureData puts the QR image, nickname, weight line and avatar into the card llContent, and
 * the card becomes visible once an avatar has been set. A one-shot global layout listener then
 * renders the visible card to a bitmap. shareToWechat hides the card, shares the image when a
 * bitmap exists, and dismisses the dialog. View-model errors appear as a short toast.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.mine.QRCodeVO
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHouseInviteBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.InviteViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.solriren.thridlogin.WxShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torbebex.common.utils.BitmapUtils
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.UIHelper

class MyInviteFragment : BaseDialogFragment<FragmentHouseInviteBinding>() {

    /**
     * Scoped to this fragment, so this is a separate InviteViewModel instance from the one in
     * MyInviteActivity.
     */
    private val viewModel: InviteViewModel by viewModels()

    /**
     * Never reassigned here, so getLayoutId returns 0.
     */
    private var layoutId: Int = 0

    override fun canCancel(): Boolean {
        return true
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentHouseInviteBinding? {
        return FragmentHouseInviteBinding.inflate(layoutInflater)
    }

    override fun initView(binding: FragmentHouseInviteBinding) {
        super.initView(binding)
        binding.houseInviteCancelTv.setOnClickListener { dismiss() }
        binding.houseInviteWechatTv.setOnClickListener { requestShareData() }
        binding.houseInviteQrcodeTv.setOnClickListener { toMyQrcode() }

        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
        viewModel.shareData.observe(this) { fillCaptureData(it) }
        viewModel.errorMsgData.observe(this) { ToastUtils.showShort(it) }
    }

    private fun requestShareData() {
        // Each tap sends a new request, and each result calls fillCaptureData, which registers
        // another layout listener.
        viewModel.getShareQrcode()
    }

    private fun toMyQrcode() {
        // Opens the QR code screen through the ARouter path without dismissing this dialog.
        ARouter.getInstance().build("/app/MyQRCodeActivity").navigation()
    }

    /**
     * The listener is added before the views are filled; the card starts hidden, so it waits for
     * the layout pass in which the card is visible. It removes itself, so each share captures
     * once. The capture then hides the card and dismisses the dialog.
     */
    private fun fillCaptureData(data: QRCodeVO) {

        //创建OnGlobalLayout监听器
        binding.llContent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //这里面可以获取到view绘制完成之后的大小，位置信息等等
                if (binding.llContent.visibility != View.VISIBLE) return
                binding.llContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //渲染完成的回调
                shareToWechat(
                    UIHelper.instance.convertViewToBimap(binding.llContent)
                )
            }
        })
        // The base64 payload from the response is decoded into the QR image shown on the card.
        binding.ivCode.setImageBitmap(
            BitmapUtils.convertBase64ToBitmap(
                data.qrcode ?: ""
            )
        )
        binding.tvName.text = data.nickName ?: ""
        // A null weight falls back to "0", so the line states 0 kilograms; a weight of 12.5 reads
        // 12.5 kilograms.
        binding.tvName2.text = "至今投放的垃圾总量为 ${data.weight ?: "0"} 公斤"
        // TextUtils.isEmpty is true for both null and "", and either case goes to the default head
        // in the else branch.
        if (!TextUtils.isEmpty(data.avatarUrl)) {
            Glide.with(this)
                .load(data.avatarUrl)
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head).fallback(R.mipmap.icon_default_head)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true stops Glide from applying the error image to the target,
                        // so the default head is set here and the card is made visible to share.
                        binding.ivAvatar.setImageResource(R.mipmap.icon_default_head)
                        binding.llContent.visibility = View.VISIBLE
                        return true
                    }

                    // Returning true means Glide leaves the target untouched, so the drawable is
                    // set here by hand before the card is shown for capture.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivAvatar.setImageDrawable(resource)
                        binding.llContent.visibility = View.VISIBLE
                        return true
                    }
                }).into(binding.ivAvatar)
        } else {
            // With no avatar URL, there is no load to wait for, so the card is shown at once and
            // the next layout pass triggers the capture.
            binding.ivAvatar.setImageResource(R.mipmap.icon_default_head)
            binding.llContent.visibility = View.VISIBLE
        }
    }

    private fun shareToWechat(bitmap: Bitmap?) {
        // The card is hidden after the bitmap has already been drawn from it. The dialog is
        // dismissed even when no bitmap was produced and nothing was shared.
        binding.llContent.visibility = View.GONE
        if (bitmap != null) {
            WxShareUtils.shareImage(requireContext(), "YOUR_WECHAT_APP_ID", bitmap, 1) // 1:朋友圈 0:朋友
        }
        dismiss()
    }

}
