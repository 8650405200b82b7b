/*
 * Chains two requests. The profile result is stored globally first, then the withdraw check runs
 * with the customer id from the response, or with AppConfig.getUserId() when the response has
 * none.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.CanWithdrawBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.service.ResourceCoinModule
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

/**
 * getUserMsg for the withdraw screen: refreshes AppConfig.myMsgVO (certification for adding a
 * card), then asks whether this customer may withdraw now (canWithdrawInfo).
 */
class AuthInfoObserver(private val activity: ResourceCoinWithdrawActivity) :
    ApiResultObserver<MyMsgVO>(activity) {

    override fun onSuccess(apiResult: MyMsgVO?) {
        AppConfig.setMyMsgVO(apiResult)
        val customerId = apiResult?.customerVO?.customerId ?: AppConfig.getUserId()
        // An empty id skips the second request, so canWithdrawInfo keeps its previous value.
        if (customerId.isEmpty()) return
        ResourceCoinModule(activity).getCustomerCanWithdraw(object : ApiResultObserver<CanWithdrawBean>(activity) {
            override fun onSuccess(apiResult: CanWithdrawBean?) {
                activity.canWithdrawInfo = apiResult
            }

            override fun onError(e: ApiException?) {
            }
        }, customerId)
    }

    override fun onError(e: ApiException?) {
        // Only a failure of the first request hides the loading indicator; a failed withdraw check
        // leaves canWithdrawInfo unchanged.
        activity.hideLoading()
    }
}
