/*
 * Fills one TextView on the withdraw activity from the first dictionary entry; nothing else on the
 * screen changes.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.DictionaryBean
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

/**
 * keFuFuWuShiJian dictionary: the service hours go into the last rule line of the withdraw
 * screen. An empty result or an error leaves the text as it is.
 */
class ServiceTimeObserver(private val activity: ResourceCoinWithdrawActivity) :
    ApiResultObserver<List<DictionaryBean>>(activity) {

    override fun onSuccess(apiResult: List<DictionaryBean>?) {
        if (apiResult != null && apiResult.isNotEmpty()) {
            // The safe call skips a layout without tv_rule_content4. Only the first entry is read,
            // so with entries [a, b] the value of b is ignored.
            activity.findViewById<TextView>(R.id.tv_rule_content4)?.text =
                "客服服务时间：" + apiResult.first().value
        }
    }

    override fun onError(e: ApiException?) {
    }
}
