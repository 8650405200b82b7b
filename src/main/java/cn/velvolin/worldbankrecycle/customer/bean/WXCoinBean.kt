package cn.velvolin.worldbankrecycle.customer.bean

/**
 * Reply of AccountService/v1/confirmWithdraw: what ThridUtils.callWXConfirm needs to open the
 * WeChat merchant-transfer confirmation.
 */
data class WXCoinBean(
    var mchId: String? = "",
    var appId: String? = "",
    var packageInfo: String? = ""
)
