/*
 * Handles the address-detail request started by getData: on success it stores the parsed address
 * in the activity's resData and calls setUI to fill the form, and on error it toasts the message.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user.address

import cn.velvolin.worldbankrecycle.customer.bean.mine.AddressDTO

import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper

class GetAddressObserver(private val activity: EditAddressActivity) : ApiResultObserver<AddressDTO>(activity) {

    override fun onSuccess(apiResult: AddressDTO?) {
        activity.resData = apiResult
        activity.setUI()
    }

    override fun onError(e: ApiException?) {
        activity.showToast(e?.message)
    }

    override fun onParseJson(res: String?): AddressDTO? {
        // Parses the response as an ApiResult envelope and returns its data, or null when parsing
        // yields nothing.
        return GsonHelper.FromJson(res, GetAddressTypeToken())?.data
    }

}
