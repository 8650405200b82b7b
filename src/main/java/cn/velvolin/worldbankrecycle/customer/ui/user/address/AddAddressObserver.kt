/*
 * Handles the result of the add-address request for EditAddressActivity: on success it shows a
 * confirmation toast and closes the screen, and on error it toasts the error message.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user.address

import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

class AddAddressObserver(private val activity: EditAddressActivity) : ApiResultObserver<Boolean>(activity) {

    override fun onSuccess(apiResult: Boolean?) {
        activity.showToast("提交成功")
        activity.finish()
    }

    override fun onError(e: ApiException?) {
        activity.showToast(e?.message)
    }

}
