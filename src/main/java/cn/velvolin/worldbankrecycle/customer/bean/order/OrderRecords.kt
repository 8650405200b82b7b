package cn.velvolin.worldbankrecycle.customer.bean.order

import java.util.ArrayList

/**
 * 预约订单申诉的数据实体类
 **/
data class OrderRecords(
    var records: ArrayList<OrderAppealBean>? ,
    var current: Int ?= 0,
    var pages: Int ?= 0,
    var total: Int ?= 0
)
