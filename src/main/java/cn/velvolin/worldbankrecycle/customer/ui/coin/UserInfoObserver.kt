/*
 * Stores the fetched profile on the activity and, when it is present, globally in AppConfig.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

/**
 * The customer profile for the withdraw screen; its isCertification gates withdraw().
 */
class UserInfoObserver(private val activity: ResourceCoinWithdrawActivity) :
    ApiResultObserver<UserInfo>(activity) {

    override fun onSuccess(apiResult: UserInfo?) {
        // resData is assigned even when the result is null, which clears an earlier profile;
        // AppConfig keeps its old value in that case.
        activity.resData = apiResult
        if (apiResult != null) AppConfig.setUserInfo(apiResult)
    }

    override fun onError(e: ApiException?) {
    }
}
