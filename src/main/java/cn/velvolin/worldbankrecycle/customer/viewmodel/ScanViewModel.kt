/*
 * Starts a scan-to-open request for a QR code and reports the outcome through three LiveData
 * streams that the UI observes. The isGuest flag picks the guest or the regular ScanModule call,
 * and both callbacks route results the same way. A non-null result goes to scanOpenData. An
 * ApiException with code 10027 goes to noBindMsgData, and any other error goes to errorMsgData.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.velvolin.worldbankrecycle.customer.bean.ScanOpenBean
import cn.velvolin.worldbankrecycle.customer.service.ScanModule
import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

class ScanViewModel : ViewModel() {

    private val _scanOpenData = MutableLiveData<ScanOpenBean>()
    val scanOpenData: LiveData<ScanOpenBean>
        get() = _scanOpenData
    private val _errorMsgData = MutableLiveData<String>()
    val errorMsgData: LiveData<String>
        get() = _errorMsgData
    private val _noBindMsgData = MutableLiveData<String>()    //未绑定错误信息(错误码10027)
    val noBindMsgData: LiveData<String>
        get() = _noBindMsgData
    private val module = ScanModule(BaseApplication.context)

    /**
     * Each call issues its own request with no guard against one already in flight, so every
     * response posts its own value.
     */
    fun scanOpen( qrCode: String,isGuest: Boolean) {
        if(isGuest){
            // postValue can be called from any thread, so the callbacks need not run on the main
            // thread; a null BaseApplication.context makes the !! throw before the request is
            // sent.
            module.scanOpenGuest(qrCode,  object : ApiResultObserver<ScanOpenBean>(BaseApplication.context!!) {
                override fun onSuccess(apiResult: ScanOpenBean?) {
                    apiResult?.apply {
                        _scanOpenData.postValue(this)
                    }
                }

                override fun onError(e: ApiException?) {
                    // A null exception fails this check and falls to the else branch. There its
                    // null message posts nothing, and an error without a message is dropped on
                    // either branch.
                    if (e?.code == "10027") {
                        e?.message?.let {
                            _noBindMsgData.postValue(it)
                        }
                    } else {
                        e?.message?.let {
                            _errorMsgData.postValue(it)
                        }
                    }

                }

            })

        }else{
            module.scanOpen( qrCode,  object : ApiResultObserver<ScanOpenBean>(BaseApplication.context!!) {
                override fun onSuccess(apiResult: ScanOpenBean?) {
                    apiResult?.apply {
                        _scanOpenData.postValue(this)
                    }
                }

                override fun onError(e: ApiException?) {
                    if (e?.code == "10027") {
                        e?.message?.let {
                            _noBindMsgData.postValue(it)
                        }
                    } else {
                        e?.message?.let {
                            _errorMsgData.postValue(it)
                        }
                    }
                }

            })
        }
    }

}
