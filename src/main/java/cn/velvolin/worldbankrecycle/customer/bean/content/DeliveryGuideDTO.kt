/*
 * Carries nullable guideUrl and id strings, each defaulting to empty.
 */
package cn.velvolin.worldbankrecycle.customer.bean.content

data class DeliveryGuideDTO(
    var guideUrl: String? = "",
    var id: String? = ""
)
