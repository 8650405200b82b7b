/*
 * Exposes household-management requests to the UI as LiveData. Each public method hands a request
 * to the one HouseModule, together with an ApiResultObserver. That observer's callbacks push the
 * outcome into a MutableLiveData kept for that operation. Successes go to the operation's own
 * stream, but every failure message goes to the shared errorMsgData, so a screen that starts
 * several requests cannot tell from that stream which one failed. Only the two house-detail
 * lookups also publish an error code. Null results and null messages are dropped rather than
 * posted, and the methods need no particular call order.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.velvolin.worldbankrecycle.customer.bean.HouseDetailBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseQRCodeBean
import cn.velvolin.worldbankrecycle.customer.bean.HouseholdBean
import cn.velvolin.worldbankrecycle.customer.service.HouseModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

/**
 * 介绍 家庭管理
 */
class HouseViewModel : ViewModel() {

    /**
     * One instance per ViewModel, shared by every request method below.
     */
    private val module = HouseModule(BaseApplication.getContext())

    /**
     * Holds only the latest failure message from any request, and because LiveData hands its
     * current value to each newly active observer, a screen that reattaches receives the last
     * error again.
     */
    private val _errorMsgData = MutableLiveData<String>()
    val errorMsgData: LiveData<String>
        get() = _errorMsgData

    /**
     * Filled only by getHouseDetail and getHouseDetailByCode, so for every other operation a
     * screen gets a message but no code.
     */
    private val _errorCodeData = MutableLiveData<String>()
    val errorCodeData: LiveData<String>
        get() = _errorCodeData

    private val _householdListData = MutableLiveData<HouseholdBean>()
    val householdListData: LiveData<HouseholdBean>
        get() = _householdListData

    /**
     * Posts whatever Boolean the server result carries, false included, as do the other Boolean
     * streams here, so observers must check the value rather than treat any emission as success.
     */
    private val _unbindHouseData = MutableLiveData<Boolean>()
    val unbindHouseData: LiveData<Boolean>
        get() = _unbindHouseData

    private val _setDefaultHouseData = MutableLiveData<Boolean>()
    val setDefaultHouseData: LiveData<Boolean>
        get() = _setDefaultHouseData

    private val _verifyManagerData = MutableLiveData<Boolean>()
    val verifyManagerData: LiveData<Boolean>
        get() = _verifyManagerData

    private val _qrcodeData = MutableLiveData<HouseQRCodeBean>()
    val qrcodeData: LiveData<HouseQRCodeBean>
        get() = _qrcodeData

    private val _addHouseholdData = MutableLiveData<Boolean>()
    val addHouseholdData: LiveData<Boolean>
        get() = _addHouseholdData

    /**
     * Written by both getHouseDetail and getHouseDetailByCode, so the response that arrives last
     * wins and observers cannot tell which lookup produced it.
     */
    private val _houseDetailData = MutableLiveData<HouseDetailBean>()
    val houseDetailData: LiveData<HouseDetailBean>
        get() = _houseDetailData

    private val _removeMemberData = MutableLiveData<Boolean>()
    val removeMemberData: LiveData<Boolean>
        get() = _removeMemberData

    private val _changeAdminData = MutableLiveData<Boolean>()
    val changeAdminData: LiveData<Boolean>
        get() = _changeAdminData

    fun getHouseholdList(){
        // The !! throws NullPointerException before any request is sent if
        // BaseApplication.getContext() returns null; every method in this class builds its
        // observer the same way.
        module.getHouseholdList(object : ApiResultObserver<HouseholdBean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    // postValue lets the callback run off the main thread; values posted in quick
                    // succession before the main thread runs collapse to the last one.
                    _errorMsgData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: HouseholdBean?) {
                // A null result posts nothing, so an observer waiting on householdListData sees
                // neither data nor an error.
                apiResult?.let {
                    _householdListData.postValue(it)
                }
            }
        })
    }

    /**
     * A true result here does not refresh householdListData; a screen showing the list must call
     * getHouseholdList again to see the change.
     */
    fun unbindHouse(householdId:Long){
        module.unbindHouse(householdId,object : ApiResultObserver<Boolean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: Boolean?) {
                apiResult?.let {
                    _unbindHouseData.postValue(it)
                }
            }
        })
    }

    /**
     * Like unbindHouse, this only reports the outcome and does not refetch the household list.
     */
    fun setDefaultHouse(householdId:Long){
        module.setDefaultHouse(householdId,object : ApiResultObserver<Boolean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: Boolean?) {
                apiResult?.let {
                    _setDefaultHouseData.postValue(it)
                }
            }
        })
    }

    fun verifyManager(householdId: Long){
        module.verifyManager(householdId,object : ApiResultObserver<Boolean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: Boolean?) {
                apiResult?.let {
                    _verifyManagerData.postValue(it)
                }
            }
        })
    }

    /**
     * A null QR code result is dropped, so a screen waiting on qrcodeData gets no signal at all in
     * that case.
     */
    fun getQRCode(householdId: Long){
        module.getQRCode(householdId,object : ApiResultObserver<HouseQRCodeBean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: HouseQRCodeBean?) {
                apiResult?.let {
                    _qrcodeData.postValue(it)
                }
            }
        })
    }

    fun addHousehold(householdId:Long,setDefault:Boolean,cardNo: String?,cardKey: String?){
        module.addHousehold(householdId,setDefault,cardNo,cardKey,object : ApiResultObserver<Boolean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: Boolean?) {
                apiResult?.let {
                    _addHouseholdData.postValue(it)
                }
            }
        })
    }

    fun getHouseDetail(householdId:Long){
        module.getHouseDetail(householdId,object : ApiResultObserver<HouseDetailBean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
                // Message and code are posted to separate streams independently, so either can
                // arrive without the other when one of them is null.
                e?.code?.let {
                    _errorCodeData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: HouseDetailBean?) {
                apiResult?.let {
                    _houseDetailData.postValue(it)
                }
            }
        })
    }

    fun getHouseDetailByCode(qrCode:String){
        // Looks up by a code string instead of an id but feeds the same detail and error streams
        // as getHouseDetail, so its results and failures mix with that method's.
        module.getHouseDetailByCode(qrCode,object : ApiResultObserver<HouseDetailBean>(
            BaseApplication.getContext()!!
        ) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
                e?.code?.let {
                    _errorCodeData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: HouseDetailBean?) {
                apiResult?.let {
                    _houseDetailData.postValue(it)
                }
            }
        })
    }

    fun removeMember(householdId: Long,customerId:Long){
        module.removeMember(householdId,customerId,object : ApiResultObserver<Boolean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: Boolean?) {
                apiResult?.let {
                    _removeMemberData.postValue(it)
                }
            }
        })
    }

    fun changeAdmin(householdId: Long,customerId:Long){
        module.changeAdmin(householdId,customerId,object : ApiResultObserver<Boolean>(BaseApplication.getContext()!!) {
            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }

            override fun onSuccess(apiResult: Boolean?) {
                apiResult?.let {
                    _changeAdminData.postValue(it)
                }
            }
        })
    }
}
