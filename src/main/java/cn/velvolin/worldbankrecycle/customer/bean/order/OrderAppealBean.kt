package cn.velvolin.worldbankrecycle.customer.bean.order

/**
 * 订单申诉实体类
 * */
data class OrderAppealBean(
    var deliverOrderId: String ?= "",
    var deliverOrderType: String ?= "",
    var deliverOrderNum: String ?= "",
    var junkCategory: String ?= "",
    var weight: String ?= "",
    var orderTime: String ?= "",
    var chestName: String ?= "",
    var reviewStatus: String ?= "",
    var orderStatus: String ?= "",
    var totalAmount: String ?= "",
    var num: String ?= "",
    var score: String ?= "",
    var appealFlag: Int ?= null,
    var estimatedRevenue: String ?= null,
    var appealTag: String?= "",
    var totalCarbonIntegral: String ?= "",
    var id: String?= ""
)
