package cn.velvolin.worldbankrecycle.customer.bean

/**
 * One entry of orderAppealFlowList; no defaults, so every field must be supplied.
 */
data class AppealDetail(
    //申诉原因
    var reason: String,
    //申诉时间
    var appealTime: String,
    //处理时间
    var handleTime: String,
    //处理结果
    var handleResult: String,
    //调整分数
    var adjustScore: Double,
    //调整金额
    var adjustAmount: Double,
    //操作人员名称
    var customerName: String,
    //申诉状态
    var appealStatus: Int
)
