/*
 * Holds the reason, score and result of one delivery appeal.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

data class DeliverAppealOrderDTO(
    var reason:String?,
    var appealSore:String?,
    var result:String?
)
