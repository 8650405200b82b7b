/*
 * Declares Retrofit endpoints for user messages: a paged list wrapped in ApiResult and PageList,
 * an unread count, and a mark-as-read call. The last two return raw response Strings, and each
 * call POSTs a string map as its body.
 */
package cn.velvolin.worldbankrecycle.customer.service

import cn.velvolin.worldbankrecycle.customer.bean.msg.CustomerMessageDTO

import com.torbebex.common.mode.ApiResult
import com.torbebex.common.mode.PageList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface MsgService {

    /**
     *获取用户消息
     */
    @POST("/v1/recycleMessageInformList")
    fun getRecycleMessageInformList(@Body params: Map<String, String>)
            : Observable<ApiResult<PageList<CustomerMessageDTO>>>

    /**
     *获取未读消息个数
     */
    @POST("/v1/countMessageByUser")
    fun getCountMessageByUser(@Body params: Map<String, String>)
            : Observable<String>

    /**
     * 设置消息阅读
     */
    @POST("/v1/setMeassageRead")
    open fun setMeassageRead(@Body params: Map<String, String>)
            : Observable<String>
}
