/*
 * Declares Retrofit endpoints for the customer's delivery orders: a paged order list, order
 * details, appeal listings and submission, and recently used hosts. Each call POSTs a string map
 * as its body and returns an RxJava Observable, typed through ApiResult except the appeal
 * submission, which yields a raw String.
 */
package cn.velvolin.worldbankrecycle.customer.service

import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.bean.order.DeliverOrderDetailVO
import cn.velvolin.worldbankrecycle.customer.bean.order.ListOrderVO
import cn.velvolin.worldbankrecycle.customer.bean.order.OrderRecords

import com.torbebex.common.mode.ApiResult
import com.torbebex.common.mode.PageList

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OrderService {

    /**
     * Only this call sets an explicit JSON Content-Type with a UTF-8 charset; the others use
     * whatever the body converter supplies.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/RecycleWorkCenter/DeliverOrderService/listMyDeliverOrder/v1")
    fun listMyDeliverOrder(@Body params: Map<String, String>)
            : Observable<ApiResult<PageList<ListOrderVO>>>

    @POST("/RecycleWorkCenter/DeliverOrderService/getDeliverOrderDetail/v1")
    fun getDeliverOrderDetail(@Body params: Map<String, String>)
            : Observable<ApiResult<DeliverOrderDetailVO>>

    /**
     * Both appeal listings, this one and getListAppealApply, decode into the same OrderRecords
     * type even though they hit different services.
     */
    @POST("/RecycleWorkCenter/DeliveAppealOrderService/listDeliverOrderAppeal/v1")
    fun getListDeliverOrderAppeal(@Body params: Map<String, String>)
            : Observable<ApiResult<OrderRecords>>

    @POST("/RecycleWorkCenter/DeliverOrderService/listAppealApply/v1")
    fun getListAppealApply(@Body params: Map<String, String>)
            : Observable<ApiResult<OrderRecords>>

    /**
     * This call returns a list of AndroidHostDTO, while queryRecentlyAndroidHost returns a single
     * one.
     */
    @POST("/v1/listRecentlyAndroidHost")
    fun listRecentlyAndroidHost(@Body params: Map<String, String>)
            : Observable<ApiResult<ArrayList<AndroidHostDTO>>>

    @POST("/v1/queryRecentlyAndroidHost")
    fun queryRecentlyAndroidHost(@Body params: Map<String, String>)
            : Observable<ApiResult<AndroidHostDTO>>

    @POST("/RecycleWorkCenter/DeliveAppealOrderService/deliverOrderAppeal/v1")
    fun deliverOrderAppeal(@Body params: Map<String, String>)
            : Observable<String>
}
