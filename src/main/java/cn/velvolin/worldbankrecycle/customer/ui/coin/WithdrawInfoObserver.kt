/*
 * Each instance serves the one channel chosen by isWechat, so one instance sets only one of the
 * two flags, and each result redraws the activity.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.content.Context
import cn.velvolin.worldbankrecycle.customer.bean.DictionaryBean
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

/**
 * The on/off switch of one withdraw channel (weiXinZhiFu or zhiFuBaoZhiFu dictionary). The
 * channel is on when the first value is "1" or "true".
 */
class WithdrawInfoObserver(
    private val isWechat: Boolean,
    private val activity: ResourceCoinWithdrawActivity,
    context: Context?
) : ApiResultObserver<List<DictionaryBean>>(context) {

    override fun onSuccess(apiResult: List<DictionaryBean>?) {
        val value = apiResult?.firstOrNull()?.value
        // With ignoreCase the check also accepts "TRUE" or "True". A null list, an empty list, a
        // null value or "0" turns the channel off, and an error leaves the flag untouched.
        val open = value == "1" || value.equals("true", true)
        if (isWechat) {
            activity.wechatOpen = open
        } else {
            activity.alipayOpen = open
        }
        activity.setUI()
    }

    override fun onError(e: ApiException?) {
    }
}
