/*
 * Holds one order row as nullable, mutable properties, nearly all of them text that defaults to an
 * empty string.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

/**
 * Only appealFlag and deliveryWay lack defaults, so every constructor call must pass them, even if
 * only as null.
 */
data class ListOrderVO(

    var deliverOrderId: String? = "",
    var deliverOrderType: String? = "",
    var deliverOrderNum: String? = "",
    var junkCategory: String? = "",
    var weight: String? = "",
    var orderTime: String? = "",
    var chestName: String? = "",
    var reviewStatus: String? = "",
    var estimatedRevenue: String? = "",
    var totalAmount: String? = "",
    var num: String? = "",
    var score: String? = "",
    var appealFlag: Int?,
    var appealTag: String? = "",
    var totalCarbonIntegral: String? = "",
    var deliverOrderAppealId: String? = "",
    var deliveryWay: Int?,
)
