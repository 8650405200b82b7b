/*
 * Holds the resource-coin screens' state as LiveData. Each public method fires one request on
 * ResourceCoinModule or MineMode with an ApiResultObserver, and the observer's callbacks post the
 * result into a private MutableLiveData that the UI reads through a read-only getter. The calls
 * are independent and may run in any order. Results are posted with postValue, so the callbacks
 * may run off the main thread. A null success is either turned into a default (0.0, false or an
 * empty list) or dropped, and every onError goes through postError.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.velvolin.worldbankrecycle.customer.bean.CoinRecordBean
import cn.velvolin.worldbankrecycle.customer.bean.CoinStatisticBean
import cn.velvolin.worldbankrecycle.customer.bean.DictionaryBean
import cn.velvolin.worldbankrecycle.customer.bean.GreenCoinBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.bean.WithdrawRecordBean
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList

/**
 * Personal resource coins: balance, flow, withdrawals, green coins and the payout account
 * binding (over ResourceCoinModule and MineMode). Every request reports failures through the
 * single errorMsgData.
 */
class ResourceCoinViewModel : ViewModel() {

    /**
     * Coin queries and withdrawal go through module; account binding and the dictionary lookup go
     * through mineMode.
     */
    private val module: ResourceCoinModule = ResourceCoinModule(BaseApplication.context)
    private val mineMode: MineMode = MineMode(BaseApplication.context)

    /**
     * Only this class posts to these backing fields; the UI sees them through the LiveData getters
     * below.
     */
    private val _availableAmountData = MutableLiveData<Double>()
    private val _withdrawData = MutableLiveData<Boolean>()
    private val _bindAmountData = MutableLiveData<Boolean>()
    private val _errorMsgData = MutableLiveData<String>()
    private val _recordStatisticData = MutableLiveData<CoinStatisticBean>()
    private val _recordListData = MutableLiveData<List<CoinRecordBean>>()
    private val _withdrawStatisticData = MutableLiveData<Double>()
    private val _withdrawRecordData = MutableLiveData<List<WithdrawRecordBean>>()
    private val _greenCoinData = MutableLiveData<PageList<GreenCoinBean>>()
    private val _dictionaryData = MutableLiveData<List<DictionaryBean>>()

    val availableAmountData: LiveData<Double>
        get() = _availableAmountData

    val withdrawData: LiveData<Boolean>
        get() = _withdrawData

    /** Posted after a WeChat or Alipay account was bound, so the pay types are reloaded. */
    val bindAmountData: LiveData<Boolean>
        get() = _bindAmountData

    val errorMsgData: LiveData<String>
        get() = _errorMsgData

    val recordStatisticData: LiveData<CoinStatisticBean>
        get() = _recordStatisticData

    val recordListData: LiveData<List<CoinRecordBean>>
        get() = _recordListData

    val withdrawStatisticData: LiveData<Double>
        get() = _withdrawStatisticData

    val withdrawRecordData: LiveData<List<WithdrawRecordBean>>
        get() = _withdrawRecordData

    val greenCoinData: LiveData<PageList<GreenCoinBean>>
        get() = _greenCoinData

    /** The coin rules; the first value is the rules text. */
    val dictionaryData: LiveData<List<DictionaryBean>>
        get() = _dictionaryData

    fun getAvailableAmount() {
        module.getAvailableAmount(object : ApiResultObserver<Double>(BaseApplication.context) {
            override fun onSuccess(apiResult: Double?) {
                // A null balance is posted as 0.0 rather than skipped, so every successful call
                // gives observers a value.
                _availableAmountData.postValue(apiResult ?: 0.0)
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        })
    }

    /**
     * payType: 1 WeChat, 2 Alipay, 3 bank card (then with bankCardId).
     */
    fun withdraw(amount: String, payType: Int, bankCardId: String? = null) {
        module.withdraw(amount, payType, bankCardId, object : ApiResultObserver<Boolean>(BaseApplication.context) {
            override fun onSuccess(apiResult: Boolean?) {
                // Posts true on any success callback without looking at apiResult; a withdrawal
                // reaches the UI as a non-success only through onError.
                _withdrawData.postValue(true)
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        })
    }

    fun bindAlipay(authCode: String) {
        // The Alipay request sends the auth code with type "1" and an empty customerId; the WeChat
        // request below sends no customerId.
        mineMode.bindAlipay(hashMapOf("authCode" to authCode, "type" to "1", "customerId" to ""), bindObserver())
    }

    fun bindWechat(code: String) {
        mineMode.bindWeChat(hashMapOf("authCode" to code, "type" to "1"), bindObserver())
    }

    fun getCoinRecordList(page: Int, month: String) {
        module.getCoinRecordList(page, month, object : ApiResultObserver<RecordsBean<CoinRecordBean>>(BaseApplication.context) {
            override fun onSuccess(apiResult: RecordsBean<CoinRecordBean>?) {
                // A null body posts an empty list, so observers cannot tell an empty month from a
                // missing body.
                _recordListData.postValue(apiResult?.records ?: emptyList())
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        })
    }

    fun getCoinRecordStatistic(month: String) {
        module.getCoinRecordStatistic(month, object : ApiResultObserver<CoinStatisticBean>(BaseApplication.context) {
            override fun onSuccess(apiResult: CoinStatisticBean?) {
                // A null statistic posts nothing, so observers keep whatever value was posted
                // last.
                apiResult?.let { _recordStatisticData.postValue(it) }
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        })
    }

    fun getWithdrawStatistic() {
        module.getWithdrawStatistic(object : ApiResultObserver<Double>(BaseApplication.context) {
            override fun onSuccess(apiResult: Double?) {
                // A null withdrawal total is shown as 0.0, as for the balance.
                _withdrawStatisticData.postValue(apiResult ?: 0.0)
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        })
    }

    fun getWithdrawRecordList(page: Int) {
        module.getWithdrawRecordList(page, object : ApiResultObserver<RecordsBean<WithdrawRecordBean>>(BaseApplication.context) {
            override fun onSuccess(apiResult: RecordsBean<WithdrawRecordBean>?) {
                // Only the requested page's records are posted, not an accumulated list; appending
                // pages is left to the observer.
                _withdrawRecordData.postValue(apiResult?.records ?: emptyList())
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        })
    }

    fun getGreenCoinInfo() {
        module.getGreenCoinInfo(object : ApiResultObserver<PageList<GreenCoinBean>>(BaseApplication.context) {
            override fun onSuccess(apiResult: PageList<GreenCoinBean>?) {
                // A null result is dropped, as for the coin statistic.
                apiResult?.let { _greenCoinData.postValue(it) }
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        })
    }

    /**
     * The rules text is the dictionary entry "ziYuanBiGuiZe".
     */
    fun getCoinExplain() {
        // The dictionary code is passed as pcode; the returned list is posted as it is, or empty
        // when null.
        mineMode.getDirctionaryInfo(hashMapOf("pcode" to "ziYuanBiGuiZe"), object : ApiResultObserver<List<DictionaryBean>>(BaseApplication.context) {
            override fun onSuccess(apiResult: List<DictionaryBean>?) {
                _dictionaryData.postValue(apiResult ?: emptyList())
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        })
    }

    /**
     * Each call builds a fresh observer. Both bindings share bindAmountData, so the value alone
     * does not say which account was bound. A null result posts false.
     */
    private fun bindObserver(): ApiResultObserver<Boolean> {
        return object : ApiResultObserver<Boolean>(BaseApplication.context) {
            override fun onSuccess(apiResult: Boolean?) {
                _bindAmountData.postValue(apiResult ?: false)
            }

            override fun onError(e: ApiException?) {
                postError(e)
            }
        }
    }

    private fun postError(e: ApiException?) {
        // A null exception or message still posts, as an empty string, so observers are triggered
        // with blank text.
        _errorMsgData.postValue(e?.message ?: "")
    }
}
