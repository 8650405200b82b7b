/*
 * Wraps two appeal calls for delivery orders. Each method puts the appeal id under the single key
 * "id" in a new map, then hands the path, the map and the observer to the getData it inherits from
 * AliCommonModel. The type argument of the observer is the only thing in this class that names the
 * expected reply bean.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.AppealOrderDetailBean
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver

class  AppealModule(context: Context?): AliCommonModel(context) {

    /**
     * 申诉详情
     *
     * @param appealId String 投递订单申诉id
     * @param observer ApiResultObserver 监听返回（返回AppealOrderDetailBean）
     */
    fun getDeliverOrderDetail(appealId: String, observer: ApiResultObserver<out AppealOrderDetailBean?>) {
        val params: MutableMap<String, String> = HashMap()
        // Both methods send the id under the same key "id"; only the path differs between fetching
        // the appeal detail and revoking it.
        params["id"] = appealId
        getData("RecycleCustomerApi/AppealOrderService/v1/getDeliverOrderAppealDetail",params,observer)
    }

    /**
     * 取消申诉
     *
     * @param appealOrderId String 投递订单申诉id
     * @param apiResultObserver ApiResultObserver<Boolean>
     */
    fun cancelOrderAppeal(appealOrderId: String, apiResultObserver: ApiResultObserver<out Boolean?>) {
        val params: MutableMap<String, String> = HashMap()
        params["id"] = appealOrderId
        getData("RecycleCustomerApi/AppealOrderService/v1/revokeOrderAppeal",params,apiResultObserver)
    }
}
