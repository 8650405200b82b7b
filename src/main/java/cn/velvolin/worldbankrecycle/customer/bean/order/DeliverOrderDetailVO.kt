/*
 * Holds one deliver order's detail in a mutable data class. Most values are nullable strings, and
 * recyclable and unrecyclable items are two separate lists of the same item type.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

data class DeliverOrderDetailVO(
    var deliverOrderId: String?,
    var deliverOrderType: String?,
    var deliverOrderNum: String?,
    var reviewStatus: String? = "",
    var score: String? = "",
    var scoreLevel: String?,
    var totalAmount: String?,
    var chestName: String?,
    var chestAddress: String?,
    var totalResourcesCurrency: String?,
    var orderTime: String?,
    var appealFlag: Int?,
    var deliverPicUrl :ArrayList<String>,
    var deliveryWay: Int?,
    var loginTypeName: String?,
    var deliverOrderCampaign: String?,
    var deliverOrderSkuList: ArrayList<DeliverOrderSkuDTO>?,
    var deliverOrderUnRecyclableList: ArrayList<DeliverOrderSkuDTO>?,
    var deliverOrderAppealId: String? ,

    var junkCategory: String?,
    var weight: String?,
    var num: String?,
    var estimatedRevenue: String?

){
}
