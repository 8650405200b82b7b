/*
 * Offers two ways to invite someone into a household: sharing to a WeChat mini program, or opening
 * a QR-code dialog. The household id is read from the arguments in initView and used by both
 * paths. The WeChat path is asynchronous: the click asks HouseViewModel for a QR code, and the
 * qrcodeData observer registered in initView does the share and dismisses. Errors from
 * errorMsgData are shown as a toast. createQRCode separately renders text into a bitmap with
 * ZXing.
 */
package cn.velvolin.worldbankrecycle.customer.ui.house

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHouseInviteBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.HouseScanCodeFragment
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import com.solriren.thridlogin.WxShareUtils
import com.torbebex.common.utils.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

class HouseInviteFragment : BaseDialogFragment<FragmentHouseInviteBinding>() {

    companion object {
        const val HOUSE_INVITE_HOUSEHOLD_ID = "house_invite_household_id"
    }

    private val viewModel: HouseViewModel by viewModels()

    private var layoutId: Int = 0

    private var householdId: Long = 0L

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FragmentHouseInviteBinding {
        return FragmentHouseInviteBinding.inflate(layoutInflater)
    }

    override fun initView(binding: FragmentHouseInviteBinding) {
        super.initView(binding)
        // getLong returns 0L when the key is absent, and the elvis covers a null arguments bundle,
        // so householdId is 0L in either case.
        householdId = arguments?.getLong(HOUSE_INVITE_HOUSEHOLD_ID) ?: 0L

        binding.houseInviteCancelTv.setOnClickListener { dismiss() }
        binding.houseInviteWechatTv.setOnClickListener { requestShareData() }
        binding.houseInviteQrcodeTv.setOnClickListener { showScanCodeFragment() }

        // The fragment itself is the lifecycle owner, so results arrive only while it is active; a
        // null qrCode is shared as an empty string.
        viewModel.qrcodeData.observe(this) {
            shareToWechat(it.qrCode ?: "")
        }
        viewModel.errorMsgData.observe(this) {
            it?.run {
                ToastUtils.showShort(this)
            }
        }
    }

    private fun requestShareData() {
        viewModel.getQRCode(householdId)
    }

    private fun showScanCodeFragment() {
        // The new dialog is shown on the parent manager before this one dismisses, and it receives
        // the id under the key house_scan_code_id.
        HouseScanCodeFragment().apply {
            arguments = Bundle().apply { putLong("house_scan_code_id", householdId) }
        }.show(parentFragmentManager, "HouseScanCodeFragment")
        dismiss()
    }

    private fun shareToWechat(qrCode: String) {
        WxShareUtils.shareMiniProgram(requireActivity(), "YOUR_WECHAT_MINI_PROGRAM_ID", qrCode)

        dismiss()
    }

    /*
     * Encodes the given content into a 240x240 QR code bitmap.
     *
     * @param url
     *            二维码的内容
     * @return the bitmap, or null if encoding fails
     */
    fun createQRCode(url: String): Bitmap? {
        try {
            val hints = Hashtable<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // Level H gives the highest damage tolerance at the cost of denser modules, and margin
            // 1 keeps the quiet zone to one module.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hints[EncodeHintType.MARGIN] = 1
            val bitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 240, 240, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            // Pixels are stored row by row, so module (x=5, y=2) in a 240-wide matrix lands at
            // index 2*240+5 = 485. Set modules become opaque black (-0x1000000 is 0xFF000000) and
            // clear ones become opaque white (-0x1 is 0xFFFFFFFF).
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        pixels[y * width + x] = -0x1000000
                    } else {
                        pixels[y * width + x] = -0x1
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: Exception) {
            // encoding failed; fall through to null
        }
        return null
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun useViewBinding(): Boolean {
        return true
    }
}
