/*
 * Fetches coin records, delivery orders, coin logs and a coin log detail through HouseCoinModule
 * for the household given by householdId. Each method starts one request. On success it posts the
 * result, or the records of a paged result, to its own LiveData; on failure it posts the exception
 * message to the shared errorMsgData. The calls do not depend on each other and may be made in any
 * order.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.velvolin.worldbankrecycle.customer.bean.CoinRecordBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseCoinLogDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawRecordBean
import cn.velvolin.worldbankrecycle.customer.bean.order.ListOrderVO
import cn.velvolin.worldbankrecycle.customer.service.HouseCoinModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList

class HouseCoinViewModel : ViewModel() {

    private val _recordListData = MutableLiveData<List<CoinRecordBean>>()
    val recordListData: LiveData<List<CoinRecordBean>> = _recordListData

    private val _deliverListData = MutableLiveData<List<ListOrderVO>>()
    val deliverListData: LiveData<List<ListOrderVO>> = _deliverListData

    private val _coinLogListData = MutableLiveData<List<WithdrawRecordBean>>()
    val coinLogListData: LiveData<List<WithdrawRecordBean>> = _coinLogListData

    private val _coinLogDetailData = MutableLiveData<HouseCoinLogDetailBean>()
    val coinLogDetailData: LiveData<HouseCoinLogDetailBean> = _coinLogDetailData

    /**
     * Shared by all four requests, so one observer sees failures from any of them. An error
     * without a message posts nothing.
     */
    private val _errorMsgData = MutableLiveData<String>()
    val errorMsgData: LiveData<String> = _errorMsgData

    /**
     * Unlike in HomeViewModel, BaseApplication.context is passed here and to each observer without
     * !!, so a null context is handed on to HouseCoinModule and ApiResultObserver unchecked.
     */
    private val module = HouseCoinModule(BaseApplication.context)

    fun getCoinRecordList(page: Int, month: String, householdId: String) {
        module.getCoinRecordList(page, month, householdId, object : ApiResultObserver<RecordsBean<CoinRecordBean>>(BaseApplication.context) {
            override fun onSuccess(apiResult: RecordsBean<CoinRecordBean>?) {
                apiResult?.let {
                    // Only the records of the requested page are posted, replacing the last list.
                    // For page 3 with 20 records, recordListData holds those 20 alone, so the
                    // screen must merge pages itself. Null responses post nothing.
                    _recordListData.postValue(it.records)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getDeliverList(page: Int, householdId: String) {
        // Works like getCoinRecordList, but the response is a PageList rather than a RecordsBean;
        // only its records reach deliverListData.
        module.getDeliverList(page, householdId, object : ApiResultObserver<PageList<ListOrderVO>>(BaseApplication.context) {
            override fun onSuccess(apiResult: PageList<ListOrderVO>?) {
                apiResult?.let {
                    _deliverListData.postValue(it.records)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getCoinLogList(page: Int, month: String, householdId: String) {
        module.getCoinLogList(page, month, householdId, object : ApiResultObserver<RecordsBean<WithdrawRecordBean>>(BaseApplication.context) {
            override fun onSuccess(apiResult: RecordsBean<WithdrawRecordBean>?) {
                apiResult?.let {
                    _coinLogListData.postValue(it.records)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getCoinLogDetail(orderId: String, householdId: String) {
        module.getCoinLogDetail(orderId, householdId, object : ApiResultObserver<HouseCoinLogDetailBean>(BaseApplication.context) {
            override fun onSuccess(apiResult: HouseCoinLogDetailBean?) {
                apiResult?.let {
                    // A null detail posts nothing, so an observer keeps any detail loaded for an
                    // earlier orderId.
                    _coinLogDetailData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }
}
