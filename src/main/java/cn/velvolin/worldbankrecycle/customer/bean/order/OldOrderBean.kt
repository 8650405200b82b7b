/*
 * Describes an order with its items, address, reward and recycling station, each field nullable
 * and mutable.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

/**
 * Every property has a default, so OldOrderBean() builds with no arguments; status then starts at
 * 0, the pending-review code.
 */
data class OldOrderBean(

    /** 订单id */
    var id: String? = "",

    /** 订单中物品 */
    var good: String? = "",

    /**
     * 订单状态(0:待审核，1：已通过；2：已拒绝； 3：已取消,4:待分配回收站,5:待重新分配,6:运输中)
     */
    var status: Int? = 0,

    /** 地址 */
    var autoAddress: String? = "",

    /** 地址 */
    var detailAddress: String? = "",

    /** 积分 */
    var rewards: String? = "",

    /** 创建时间 */
    var gmtCreate: String? = "",

    /** 评分 */
    var score: Long? = 0L,

    /** 回收站名称 */
    var recyclebinName: String? = "",

    /** 回收站地址 */
    var recyclebinAddress: String? = "",
)
