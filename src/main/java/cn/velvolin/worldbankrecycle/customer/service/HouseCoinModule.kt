/*
 * Builds household coin requests: the order and account-flow listings, transfer logs and detail, a
 * transfer request, approving or cancelling a transfer, and the member list. Each method turns its
 * arguments into a read-only mapOf map whose values are all strings, then passes it with the
 * observer to the inherited getData. The three paged calls fix pageSize at "20". Every call except
 * orderApprove and orderCancel sends a householdId.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.CoinRecordBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseCoinLogDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseMemberBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawRecordBean
import cn.velvolin.worldbankrecycle.customer.bean.order.ListOrderVO
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList

class HouseCoinModule(context: Context?) : AliCommonModel(context) {

    /**
     * 获取订单列表
     *
     * @param page Int
     * @param observer ApiResultObserver<PageList<ListOrderVO>>
     */
    fun getDeliverList(
        page: Int,
        householdId: String,
        observer: ApiResultObserver<out PageList<ListOrderVO>?>
    ) {
        // Page is sent as text, so page 2 becomes "2".
        getData(
            "RecycleCustomerApi/DeliverOrderService/v1/listMyHouseholdDeliverOrder",
            mapOf(
                "page" to page.toString(),
                "pageSize" to "20",
                "householdId" to householdId
            ),
            observer
        )
    }

    /**
     * 获取可兑换金币的订单
     *
     * @param page Int
     * @param month String
     * @param observer ApiResultObserver<RecordsBean<CoinRecordBean>>
     */
    fun getCoinRecordList(
        page: Int,
        month: String,
        householdId: String,
        observer: ApiResultObserver<out RecordsBean<CoinRecordBean>?>
    ) {
        // currentMonth carries month unchanged; no parsing or format check happens here, so the
        // caller's string is sent as it is.
        getData(
            "RecycleCustomerApi/AccountService/v1/listHouseholdAccountFlow",
            mapOf(
                "page" to page.toString(),
                "pageSize" to "20",
                "householdId" to householdId,
                "currentMonth" to month,
            ),
            observer
        )
    }

    /**
     * 获取兑换列表
     *
     * @param page Int
     * @param month String
     * @param observer ApiResultObserver<RecordsBean<WithdrawRecordBean>>
     */
    fun getCoinLogList(
        page: Int,
        month: String,
        householdId: String,
        observer: ApiResultObserver<out RecordsBean<WithdrawRecordBean>?>
    ) {
        // Sends the same four keys as getCoinRecordList; only the path and the reply type differ.
        getData(
            "RecycleCustomerApi/AccountService/v1/listHouseholdTransferLog",
            mapOf(
                "page" to page.toString(),
                "pageSize" to "20",
                "householdId" to householdId,
                "currentMonth" to month,
            ),
            observer
        )
    }

    /**
     * 获取兑换详情
     *
     * @param orderId String
     * @param householdId String
     * @param observer ApiResultObserver<HouseCoinLogDetailBean>
     */
    fun getCoinLogDetail(
        orderId: String,
        householdId: String,
        observer: ApiResultObserver<out HouseCoinLogDetailBean?>
    ) {
        getData(
            "RecycleCustomerApi/AccountService/v1/HouseholdTransferDetail",
            mapOf(
                "orderId" to orderId,
                "householdId" to householdId
            ),
            observer
        )
    }

    /**
     * 申请提现
     *
     * @param amount Double
     * @param observer ApiResultObserver<Boolean>
     */
    fun getMoney(
        amount: Double,
        collectionCustomerId: String,
        householdId: String,
        observer: ApiResultObserver<out Boolean?>
    ) {
        // amount is sent as Double.toString text, so 10.0 becomes "10.0" and 12.5 becomes "12.5",
        // not a fixed two-decimal form.
        getData(
            "RecycleCustomerApi/HouseholdService/v1/householdTransfer",
            mapOf(
                "amount" to amount.toString(),
                "collectionCustomerId" to collectionCustomerId,
                "householdId" to householdId
            ),
            observer
        )
    }

    /**
     * 家庭兑换同意或者拒绝
     *
     * @param orderId String
     * @param status Int
     * @param observer ApiResultObserver<Boolean>
     */
    fun orderApprove(
        orderId: String,
        status: Int,
        observer: ApiResultObserver<out Boolean?>
    ) {
        // status is sent as the Int's decimal text, so 1 becomes "1"; this class gives no meaning
        // to the values.
        getData(
            "RecycleCustomerApi/AccountService/v1/updateHouseholdTransfer",
            mapOf(
                "status" to status.toString(),
                "orderId" to orderId,
            ),
            observer
        )
    }

    /**
     * 家庭兑换取消
     *
     * @param orderId String
     * @param observer ApiResultObserver<Boolean>
     */
    fun orderCancel(
        orderId: String,
        observer: ApiResultObserver<out Boolean?>
    ) {
        // Needs only orderId: no householdId is sent, as with orderApprove.
        getData(
            "RecycleCustomerApi/AccountService/v1/cancelHouseholdTransfer",
            mapOf(
                "orderId" to orderId,
            ),
            observer
        )
    }

    /**
     * 家庭成员列表
     *
     * @param houseId String
     * @param observer ApiResultObserver<ArrayList<HouseMemberBean>>
     */
    fun orderMemberList(
        houseId: String,
        observer: ApiResultObserver<out ArrayList<HouseMemberBean>?>
    ) {
        // Passes true as an extra second argument, the only call in this class to use that
        // four-argument form. The houseId parameter is sent under the key householdId.
        getData(
            "RecycleCustomerApi/HouseholdService/v1/householdsMember",
            true,
            mapOf("householdId" to houseId),
            observer
        )
    }
}
