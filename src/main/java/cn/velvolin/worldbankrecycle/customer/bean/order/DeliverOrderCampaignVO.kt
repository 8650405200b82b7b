package cn.velvolin.worldbankrecycle.customer.bean.order

/**
 * All fields are nullable strings, so amounts arrive as unparsed text.
 */
data class DeliverOrderCampaignVO(
    var campaignName: String?,	//营销名称
    var campaignType: String?,  //营销类型
    var thresholdMoney: String?,    //满足阈值
    var thresholdType: String?, //阈值类型
    var discountMoney: String?, //折扣金额
    var discountType: String?   //折扣类型
)
