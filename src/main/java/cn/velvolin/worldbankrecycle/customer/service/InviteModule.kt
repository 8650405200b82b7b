/*
 * Exposes two argument-free invite calls that pass null parameters and the caller's observer to
 * the inherited getData.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.InviteBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.QRCodeVO
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver

class InviteModule(context: Context?) : AliCommonModel(context) {

    /**
     * This path uses the dotted Service.method/1.0 form, while getShareQrcode uses slash-separated
     * segments; both go through the same getData.
     */
    fun getFriendList(observable: ApiResultObserver<out InviteBean?>) {
        getData("RecycleMemberCenter.CustomerService.listMyFriend/1.0", null, observable)
    }

    fun getShareQrcode(observable: ApiResultObserver<out QRCodeVO?>) {
        getData("RecycleMemberCenter/CustomerService/getQRCode/v1",null,observable)
    }
}
