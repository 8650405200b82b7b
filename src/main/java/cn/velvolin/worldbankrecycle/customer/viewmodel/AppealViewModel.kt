/*
 * Loads an appeal order's detail and cancels an appeal through AppealModule, exposing each outcome
 * as read-only LiveData. Each request hands the module an ApiResultObserver. Its onSuccess posts a
 * non-null result with postValue, which is safe from a background thread. Null results are
 * ignored, and so are errors, because both onError bodies are empty. In those cases the LiveData
 * keeps its previous value and observers get no signal.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.velvolin.worldbankrecycle.customer.bean.AppealOrderDetailBean
import cn.velvolin.worldbankrecycle.customer.service.AppealModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

class AppealViewModel: ViewModel() {
    private val _appealDetailData = MutableLiveData<AppealOrderDetailBean>()
    private val _cancelAppealData = MutableLiveData<Boolean>()

    private val module = AppealModule(BaseApplication.context)

    val appealDetailData: LiveData<AppealOrderDetailBean>
        get() = _appealDetailData

    val cancelAppealData: LiveData<Boolean>
        get() = _cancelAppealData

    fun getDeliverOrderDetail(appealOrderId: String) {
        // The !! throws at call time if the application context is null.
        module.getDeliverOrderDetail(appealOrderId, object : ApiResultObserver<AppealOrderDetailBean>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: AppealOrderDetailBean?) {
                apiResult?.let {
                    _appealDetailData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {

            }

        })
    }

    fun cancelOrderAppeal(appealOrderId: String) {
        module.cancelOrderAppeal(appealOrderId, object : ApiResultObserver<Boolean>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: Boolean?) {
                // A false result is still posted, so observers must read the value rather than
                // treat any emission as a successful cancel.
                apiResult?.let { _cancelAppealData.postValue(it) }
            }

            override fun onError(e: ApiException?) {

            }
        })
    }
}
