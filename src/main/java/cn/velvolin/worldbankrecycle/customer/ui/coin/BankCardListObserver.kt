/*
 * Stores the fetched list on the withdraw activity, matches the selected card against it, then
 * redraws.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import cn.velvolin.worldbankrecycle.customer.bean.BankCardBean
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

/**
 * Bank cards for the withdraw screen. The current card is kept when it is still in the list,
 * otherwise the first card is taken (none when the list is empty).
 */
class BankCardListObserver(private val activity: ResourceCoinWithdrawActivity) :
    ApiResultObserver<ArrayList<BankCardBean>>(activity) {

    override fun onSuccess(apiResult: ArrayList<BankCardBean>?) {
        activity.bankInfoList = apiResult
        val current = activity.curBankInfo
        // Matching is by id, so the fresh object replaces the old one. For example, current id 7
        // with list [3, 5] selects card 3, and a null list clears the selection.
        activity.curBankInfo = apiResult?.firstOrNull { it.id == current?.id } ?: apiResult?.firstOrNull()
        activity.setUI()
    }

    override fun onError(e: ApiException?) {
        activity.showToast(e?.message)
    }
}
