package cn.velvolin.worldbankrecycle.customer.bean

/**
 * A withdrawal waiting for the user's confirmation (getWithdrawHistory); amount is in yuan.
 */
data class WithdrawHintBean(
    var id: String? = "",
    var amount: String? = "",
    var orderTimeStr: String? = ""
)
