/*
 * Holds one red packet record as read-only values, each of them nullable.
 */
package cn.velvolin.worldbankrecycle.customer.bean.home

data class RedPocketBean(val phone: String?,
                         val redPacketId: String?,
                         val point: String?,
                         val redPacketDate: String?,
                         val status: Int?
)
