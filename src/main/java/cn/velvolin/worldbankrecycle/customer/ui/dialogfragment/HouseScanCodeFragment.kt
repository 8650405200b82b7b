/*
 * Shows a centred, cancelable dialog with a house's QR code, room number and address. initView
 * wires the close button, observes the view model's qrcodeData and then requests it with the id
 * from the fragment arguments. Each value that arrives is drawn by showData, which turns the
 * qrCode string into a bitmap through createQRCode.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import cn.velvolin.worldbankrecycle.customer.bean.HouseQRCodeBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentHouseScanCodeBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import cn.velvolin.worldbankrecycle.customer.viewmodel.HouseViewModel
import com.torbebex.common.utils.XxmScreenUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

class HouseScanCodeFragment : BaseDialogFragment<FragmentHouseScanCodeBinding>() {

  companion object {
    const val HOUSE_SCAN_CODE_ID = "house_scan_code_id"
  }

  /**
   * viewModels scopes this to the fragment, so the observer in initView and requestData use the
   * same instance.
   */
  private val viewModel by viewModels<HouseViewModel>()
  override fun canCancel(): Boolean {
    return true
  }

  override fun getWidth(): Int {
    return XxmScreenUtils.dip2px(requireContext(), 295.0f)
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun getLayoutId(): Int {
    return 0
  }

  override fun initView(binding: FragmentHouseScanCodeBinding) {
    super.initView(binding)
    binding.houseScanCodeCloseIv.setOnClickListener {
      dismiss()
    }
    // Every value the view model posts, including replies to later requests, is redrawn by
    // showData while the fragment is alive.
    viewModel.qrcodeData.observe(this) {
      showData(it)
    }
    requestData()
  }

  private fun showData(data: HouseQRCodeBean) {
    with(binding) {
      // A null qrCode is encoded as an empty string; if encoding throws, createQRCode returns null
      // and setImageBitmap clears the image.
      houseScanCodeIv.setImageBitmap(createQRCode(data.qrCode ?: ""))
      houseNumberTv.text = data.roomNo
      houseAddressTv.text = data.householdAddress
    }
  }

  fun createQRCode(url: String): Bitmap? {
    return try {
      val hints = Hashtable<EncodeHintType, Any>().apply {
        put(EncodeHintType.CHARACTER_SET, "utf-8")
        put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
        put(EncodeHintType.MARGIN, 1)
      }
      // Asks for a 240 by 240 matrix, so the bitmap built below is at least that size, with one
      // pixel per matrix cell.
      val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 240, 240)
      val width = matrix.width
      val height = matrix.height
      val pixels = IntArray(width * height)
      for (y in 0 until height) {
        for (x in 0 until width) {
          // Set cells become black and unset cells white, stored row by row at y*width+x; for
          // example, cell (3,2) in a 240-wide matrix lands at 2*240+3 = 483.
          if (matrix[x, y]) {
            pixels[y * width + x] = Color.BLACK
          } else {
            pixels[y * width + x] = Color.WHITE
          }
        }
      }
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
      bitmap
    } catch (e: Exception) {
      null
    }
  }

  private fun requestData() {
    // With no arguments or no stored id, the request is made for 0.
    viewModel.getQRCode(arguments?.getLong(HOUSE_SCAN_CODE_ID) ?: 0L)
  }

  override fun useViewBinding(): Boolean {
    return true
  }

  override fun getViewBinding(layoutInflater: LayoutInflater): FragmentHouseScanCodeBinding {
    return FragmentHouseScanCodeBinding.inflate(layoutInflater)
  }
}
