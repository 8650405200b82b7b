/*
 * Handles the result of the delete-address request that EditAddressActivity starts from its
 * edit-mode right title button: success toasts and closes the screen, and an error toasts its
 * message.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user.address

import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

class DeleteAddressObserver(private val activity: EditAddressActivity) : ApiResultObserver<Boolean>(activity) {

    override fun onSuccess(apiResult: Boolean?) {
        activity.showToast("删除成功")
        activity.finish()
    }

    override fun onError(e: ApiException?) {
        activity.showToast(e?.message)
    }

}
