/*
 * Holds one goods line of a delivery order as mutable fields. Weight, amount and score are kept as
 * nullable strings, while the count is a non-null Int.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

data class DeliverOrderSkuDTO(
    var deliverOrderSkuId :String?,
    var classifyName :String?,
    var weight  :String?,//商品重量
    var number :Int,//商品数量
    var amount  :String?,//金额
    var score :String?,//积分
    var scoreLevel :String?,//等级
    var status :String?,//商品状态
    var classifyUnit :String?,
    var classifyIcon :String?,
    var skuTag :String? ="",
    var statusResult :String? ="",
    var picsInBox :ArrayList<String>?,
)
