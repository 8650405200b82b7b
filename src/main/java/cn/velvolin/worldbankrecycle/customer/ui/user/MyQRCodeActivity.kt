/*
 * Displays the user's QR code fetched from the server and lets the user save or share a snapshot
 * of the content area. initData wires the save and share buttons and then calls getData, whose
 * success callback stores resData and calls setUI to fill the views. captureBitmap is rendered
 * from ll_content on the first save or share and reused unchanged on every later tap. Saving needs
 * the storage permissions first whenever the target SDK is M or higher.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64

import androidx.core.app.ActivityCompat

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.mine.QRCodeVO
import cn.velvolin.worldbankrecycle.customer.service.MineMode

import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.utils.BitmapUtils
import com.torbebex.common.utils.PermissionUtil
import com.torbebex.common.utils.PermissionUtils
import com.torbebex.common.utils.UIHelper

import kotlinx.android.synthetic.main.activity_my_qr_code.*

class MyQRCodeActivity : BaseActivity() {

    private var captureBitmap: Bitmap? = null
    var resData: QRCodeVO? = null
    // Holds only the first two entries of PermissionUtil.STORAGE and is used both for the
    // permission check and for the request.
    private var camera = arrayOf(
        PermissionUtil.STORAGE[0],
        PermissionUtil.STORAGE[1]
    )

    override fun initLayout() = R.layout.activity_my_qr_code

    override fun initData() {
        ll_save.setOnClickListener {
            if (PermissionUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(
                    this,
                    *camera
                )
            ) {
                // On this branch the tap only asks for permission and saves nothing, so saving
                // happens on a later tap once the permissions are granted.
                ActivityCompat.requestPermissions(this, camera, 888)
            } else {
                // The view is rendered once; later taps reuse this bitmap even if ll_content has
                // changed since.
                if(null == captureBitmap) captureBitmap = UIHelper.getInstance().convertViewToBimap(ll_content)
                // Success is judged only by saveImageToGallery returning a non-null value.
                showToast(if (UIHelper.getInstance().saveImageToGallery(captureBitmap) != null) "已保存" else "保存失败")
            }
        }
        ll_share.setOnClickListener {
            val dialogFragment = MyQrcodeShareFragment()
            val bundle = Bundle()
            if (null == captureBitmap) captureBitmap =
                UIHelper.getInstance().convertViewToBimap(ll_content)
            // The snapshot reaches the dialog as a Parcelable argument under the key the fragment
            // reads back.
            bundle.putParcelable(MyQrcodeShareFragment.QRCODE_SHARE_BITMAP,captureBitmap)
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager,"MyQrcodeShareFragment")
        }
        getData()
    }

    fun setUI() {
        // A missing response or missing qrcode field falls back to an empty string before
        // decoding.
        iv_code.setImageBitmap(BitmapUtils.convertBase64ToBitmap(resData?.qrcode ?: ""))
        tv_name.setText(AppConfig.getUserInfo()?.phone)
        tv_name2.setText("")
    }

    fun getBitmap(url: String): Bitmap {
        // Strip a data-URI prefix such as "data:image/png;base64,"
        val imageString = url.substring(url.indexOf(",") + 1)
        val decodedString = Base64.decode(imageString, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(
            decodedString,
            0,
            decodedString.size
        )
        return decodedByte
    }

    fun getData() {
        val map = HashMap<String, String>()
        val mode = MineMode(this)
        mode.getQRCode(
            map,
            object : ApiResultObserver<QRCodeVO>(
                this@MyQRCodeActivity
            ) {
                override fun onSuccess(apiResult: QRCodeVO?) {
                    // The response is stored before setUI, because setUI reads resData rather than
                    // taking a parameter.
                    resData = apiResult
                    setUI()
                }

                override fun onError(error: ApiException?) {
                    showToast(error?.message)
                }
            })
    }

}
