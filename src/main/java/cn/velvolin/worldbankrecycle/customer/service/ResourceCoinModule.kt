/*
 * Wraps account, withdrawal and bank-card requests. Each method turns typed arguments into a
 * parameter map of string values, or passes null when the endpoint takes none, and forwards it
 * with the observer to the inherited getData. The class holds no state, so every call is
 * independent and its result comes back only through the observer. withdraw and confirmWithdraw
 * both send withdrawWay "3". The listWithdrawLog endpoint is reached by two methods that apply
 * different fixed filters.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.BankCardBean
import cn.velvolin.worldbankrecycle.customer.bean.BankCardCheckBean
import cn.velvolin.worldbankrecycle.customer.bean.CanWithdrawBean
import cn.velvolin.worldbankrecycle.customer.bean.CoinRecordBean
import cn.velvolin.worldbankrecycle.customer.bean.CoinStatisticBean
import cn.velvolin.worldbankrecycle.customer.bean.GreenCoinBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.bean.WXCoinBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawHintBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawRecordBean
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList

/**
 * 抽象体系币交易模块
 */
class ResourceCoinModule(context: Context?) : AliCommonModel(context) {
    /**
     * 获取体系币list
     */
    fun getCoinRecordList(page: Int, month: String, observer: ApiResultObserver<out RecordsBean<CoinRecordBean>?>) {
        // page is sent as text, so page 3 becomes "3". pageSize is fixed at "100", and the month
        // string is forwarded as currentMonth without any format check.
        getData("RecycleCustomerApi/AccountService/v1/listAccountFlow", mapOf("page" to "$page", "pageSize" to 100.toString(), "currentMonth" to month), observer)
    }

    /**
     * 获取可用总金额
     */
    fun getAvailableAmount(observer: ApiResultObserver<out Double?>) {
        getData("RecycleCustomerApi/AccountService/v1/getCustomerAvailableAmount", null, observer)
    }

    /**
     * 获取本月结算统计
     */
    fun getCoinRecordStatistic(month: String, observer: ApiResultObserver<out CoinStatisticBean?>) {
        getData("RecycleCustomerApi/AccountService/v1/getAccountFlowStatistics", mapOf("currentMonth" to month), observer)
    }

    /**
     * 获取本月提现统计
     */
    fun getWithdrawStatistic(observer: ApiResultObserver<out Double?>) {
        getData("RecycleCustomerApi/AccountService/v1/getMonthWithdrawStatistics", null, observer)
    }

    /**
     * 获取提现记录
     */
    fun getWithdrawRecordList(page: Int, observer: ApiResultObserver<out RecordsBean<WithdrawRecordBean>?>) {
        getData("RecycleCustomerApi/AccountService/v1/listWithdrawLog", mapOf("page" to "$page", "pageSize" to 100.toString()), observer)
    }

    /**
     * 获取提现记录详情
     */
    fun getWithdrawRecordInfo(id: String?, observer: ApiResultObserver<out WithdrawRecordBean?>) {
        // mapOf accepts a null id, so a null value is sent under the "id" key rather than the key
        // being left out.
        getData("RecycleCustomerApi/AccountService/v1/withdrawLogInfo", mapOf("id" to id), observer)
    }

    /**
     * 发起提现
     * @param amount    提现金额
     * @param bankCardId    银行卡ID
     * @param payType   提现方式
     */
    fun withdraw(amount: String, payType: Int, bankCardId: String? = null, observer: ApiResultObserver<out Boolean?>) {
        // hashMapOf produces a mutable HashMap, which allows bankCardId to be added afterwards.
        // payType is converted to text, so 2 becomes "2".
        val map = hashMapOf(
            "withdrawAmount" to amount,
            "payType" to "$payType",
            "withdrawWay" to "3"
        )
        // bankCardId defaults to null, and in that case the key is omitted from the request
        // entirely. Because bankCardId comes before the observer, callers relying on the default
        // must name the observer argument.
        if (bankCardId != null) map["bankCardId"] = bankCardId
        getData("RecycleCustomerApi/AccountService/v3/withdraw", map, observer)
    }

    /**
     * 同步微信提现
     * @param id 交易记录ID
     */
    fun confirmWithdraw(id: String, observer: ApiResultObserver<out WXCoinBean?>) {
        // withdrawWay "3" here matches the value withdraw sends. id identifies the transaction
        // record being confirmed.
        getData("RecycleCustomerApi/AccountService/v1/confirmWithdraw", mapOf(
                "id" to id,
                "withdrawWay" to "3"
        ), observer)
    }

    /**
     * 体系币转点金币
     */
    fun transferCoin(observer: ApiResultObserver<out Boolean?>) {
        getData("RecycleCustomerApi/AccountService/v1/transferDbsAmount", null, observer)
    }

    /**
     * 查询用户是否可提现
     * @param customerId 用户ID
     */
    fun getCustomerCanWithdraw(observer: ApiResultObserver<out CanWithdrawBean?>, customerId: String) {
        // customerId is appended to the URL path instead of being sent in a map, and params is
        // null. Unlike the other methods, the observer is the first argument. This is the only
        // method here using the getData overload with true.
        getData("RecycleCustomerApi/AccountService/v1/customerCashOut/" + customerId, true, null, observer)
    }

    /**
     * 获取绿点，小蓝点，点金币数
     */
    fun getGreenCoinInfo(observer: ApiResultObserver<out PageList<GreenCoinBean>?>) {
        // Requests page 1 with pageSize "9999", fetching the whole list in one request instead of
        // paging through it.
        getData("RecycleCustomerApi/AppFrScheduleRecycleOrderService/greenScheduleOrderList", mapOf("page" to "1", "pageSize" to "9999"), observer)
    }

    /**
     * 获取提现历史
     */
    fun getWithdrawHistory(observer: ApiResultObserver<out PageList<WithdrawHintBean>?>) {
        // This is the same endpoint as getWithdrawRecordList, but it adds fixed status "21" and
        // payType "1" filters and takes a single 9999-row page.
        getData("RecycleCustomerApi/AccountService/v1/listWithdrawLog", mapOf("status" to "21", "page" to "1", "pageSize" to "9999", "payType" to "1"), observer)
    }

    /**
     * 获取银行卡列表
     */
    fun getBankCardList(observer: ApiResultObserver<out ArrayList<BankCardBean>?>) {
        getData("RecycleCustomerApi/BankCardService/queryBankCardList", null, observer)
    }

    /**
     * 检验银行卡
     */
    fun checkBankCard(account: String?, observer: ApiResultObserver<out BankCardCheckBean?>) {
        getData("RecycleCustomerApi/BankCardService/checkBankCard", mapOf("bankAccount" to account), observer)
    }

    /**
     * 绑定银行卡
     */
    fun bindBankCard(account: String?, name: String?, observer: ApiResultObserver<out String?>) {
        // Both account and name may be null and are put into the map as given.
        getData("RecycleCustomerApi/BankCardService/bindBankCard", mapOf("bankAccount" to account, "bankName" to name), observer)
    }

    /**
     * 解绑定银行卡
     */
    fun unbindBankCard(id: String?, observer: ApiResultObserver<out String?>) {
        getData("RecycleCustomerApi/BankCardService/unbindBankCard", mapOf("id" to id), observer)
    }
}
