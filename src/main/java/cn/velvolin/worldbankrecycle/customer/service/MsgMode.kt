/*
 * Groups the message requests: each method passes the caller's parameter map and a non-null
 * observer to the inherited getData, and results arrive only through that observer. The counters,
 * read marking and message list share no state, and nothing here enforces an order among them.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context
import android.view.View

import cn.velvolin.worldbankrecycle.customer.bean.msg.CustomerMessageDTO
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList
import com.trello.rxlifecycle2.components.support.RxFragment

class MsgMode : AliCommonModel {

    constructor(context: Context?) : super(context)

    /**
     * As in MineMode, a null view throws NullPointerException at the !! before the superclass is
     * reached.
     */
    constructor(view: View?) : super(view!!)

    constructor(rxFragment: RxFragment?) : super(rxFragment)

    /**
     * This count arrives as a String, while getUnreadCount reads its count as an Int.
     */
    fun getCountMessageByUser(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out String?>
    ) {
        getData("RecycleCustomerApi/MessageService/v1/countMessageByUser", params, observer)
    }

    /**
     * 设置我的消息全部已读
     */
    fun setAllRead(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out String?>
    ) {
        getData("RecycleCustomerApi/MessageService/v1/messageAllRead", params, observer)
    }

    /**
     * 获取用户未读消息数
     */
    fun getUnreadCount(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out Int?>
    ) {
        getData("RecycleCustomerApi/MessageService/v1/getUnreadNotificationNum", params, observer)
    }

    /**
     * 消息已读
     */
    fun setMeassageRead(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out String?>
    ) {
        getData("RecycleCustomerApi/MessageService/v1/setMessageRead", params, observer)
    }

    /**
     * 查询我的消息列表
     */
    fun getRecycleMessageInformList(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<*>
    ) {
        // The star-projected observer leaves the result type of the list to the caller.
        getData("RecycleCustomerApi/MessageService/v1/recycleMessageInformList", params, observer)
    }

}
