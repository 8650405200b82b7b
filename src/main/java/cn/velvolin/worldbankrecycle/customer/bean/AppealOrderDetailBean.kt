package cn.velvolin.worldbankrecycle.customer.bean

/**
 * 申诉单详情
 */
data class AppealOrderDetailBean(
    //投递单ID
    var deliverOrderId: String,
    //申诉单ID
    var id: String,
    //订单类型
    var deliverOrderType: Int,
    //投递单
    var deliverAppealOrderNum: String,
    //垃圾类别
    var junkCategory: String,
    //重量
    var weight: Double,
    //下单时间
    var orderTime: String,
    //所属大箱
    var chestName: String,
    //状态
    var status: Int,
    //金额
    var totalAmount: Double,
    //收益
    var estimatedRevenue: Double,
    //数量
    var num: Int,
    //积分
    var score: Double,
    //碳积分
    var totalCarbonIntegral: Double,

    /**
     * 申诉详情
     */
    //申诉状态
    var appealStatus: Int,

    //申诉流程
    var orderAppealFlowList:List<AppealDetail>

)
