/*
 * Supplies invite-related data to the UI. getFriendList and getShareQrcode each send a request
 * through one InviteModule and post the result to their own LiveData, while failures from both
 * share errorMsgData. Only the friend-list request parses its own JSON. Null results and null
 * error messages are dropped without a post.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.velvolin.worldbankrecycle.customer.bean.InviteBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.QRCodeVO
import cn.velvolin.worldbankrecycle.customer.service.InviteModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.google.gson.reflect.TypeToken

class InviteViewModel : ViewModel() {
    private val module = InviteModule(BaseApplication.getContext())
    private val _errorMsgData = MutableLiveData<String>()
    val errorMsgData: LiveData<String>
        get() = _errorMsgData

    private val _friendsData = MutableLiveData<InviteBean>()
    val friendsData: LiveData<InviteBean>
        get() = _friendsData

    private val _shareData = MutableLiveData<QRCodeVO>()
    val shareData: LiveData<QRCodeVO>
        get() = _shareData

    fun getFriendList(){
        // Unlike HouseViewModel, the context is passed without !!, so a null context goes to
        // ApiResultObserver unchanged.
        module.getFriendList(object : ApiResultObserver<InviteBean>(BaseApplication.getContext()) {
            override fun onSuccess(apiResult: InviteBean?) {
                apiResult?.let {
                    _friendsData.postValue(it)
                }
            }

            // Reads the raw response as ApiResult<InviteBean?> through an anonymous TypeToken,
            // which keeps the generic type Gson would otherwise lose to erasure, and returns only
            // its data field, or null when the parse yields null.
            override fun onParseJson(res: String?): InviteBean? {
                return GsonHelper.FromJson<ApiResult<InviteBean?>?>(
                    res,
                    object : TypeToken<ApiResult<InviteBean?>?>() {})?.data
            }

            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }
        })
    }

    fun getShareQrcode(){
        // Declared with a nullable type argument and with no onParseJson override, so turning the
        // response into a QRCodeVO is left to ApiResultObserver.
        module.getShareQrcode(object : ApiResultObserver<QRCodeVO?>(BaseApplication.getContext()) {

            override fun onSuccess(apiResult: QRCodeVO?) {
                apiResult?.let {
                    _shareData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let {
                    _errorMsgData.postValue(it)
                }
            }
        })
    }
}
