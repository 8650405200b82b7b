/*
 * Stores the service phone from a dictionary request's result in AppConfig, where the scan dialogs
 * read it later.
 */
package cn.velvolin.worldbankrecycle.customer.ui.scan

import android.content.Context
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.DictionaryBean
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

/**
 * SERVICE_TEL dictionary → AppConfig.getServicePhone(), used by the scan dialogs.
 */
class PhoneInfoObserver(context: Context?) : ApiResultObserver<List<DictionaryBean>>(context) {

    /**
     * Only the first entry is used; an empty list keeps the previous service phone.
     */
    override fun onSuccess(apiResult: List<DictionaryBean>?) {
        if (apiResult != null && apiResult.isNotEmpty()) {
            AppConfig.setServicePhone(apiResult.first().value)
        }
    }

    /**
     * Errors are dropped silently, so the phone stored earlier stays in place.
     */
    override fun onError(e: ApiException?) {
    }
}
