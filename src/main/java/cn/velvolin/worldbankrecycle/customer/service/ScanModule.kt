/*
 * Sends a door-open request for a scanned QR code. Both methods call the same endpoint with from
 * fixed to "6", and the guest variant differs only by adding isGuest.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver

/**
 * 扫码订单模块
 */
class ScanModule(context: Context?) : AliCommonModel(context) {

    /**
     * 扫码开门
     */
    fun scanOpen(qrCode: String, observable: ApiResultObserver<out ScanOpenBean?>) {
        getData("RecycleCustomerApi/HostService/v1/scanOpenDoor", hashMapOf("qrCode" to qrCode, "from" to "6"), observable)
    }

    /**
     * 访客扫码开门
     */
    fun scanOpenGuest(qrCode: String, observable: ApiResultObserver<out ScanOpenBean?>) {
        // isGuest is a Boolean, so this map is inferred as HashMap<String, Any> instead of the
        // HashMap<String, String> that scanOpen builds.
        getData(
            "RecycleCustomerApi/HostService/v1/scanOpenDoor",
            hashMapOf("qrCode" to qrCode, "from" to "6", "isGuest" to true),
            observable
        )
    }
}
