package cn.velvolin.worldbankrecycle.customer.bean

import java.io.Serializable

/**
 * orderId is the only nullable field; every other field must be present.
 */
data class CoinRecordBean(
    var changeReason: String, //变更原因
    var changeTime: String, //变更时间
    var changeAmount: Double, //变更金额
    var flow: Boolean, //是否为收入 1：收入；0：开销
    var source: Int, //来源
    var orderId: String?
): Serializable
