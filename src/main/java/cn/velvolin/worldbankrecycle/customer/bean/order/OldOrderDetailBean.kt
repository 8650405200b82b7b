/*
 * Carries the details of one old order; every field except body may be null, and body holds its
 * OldOrderContent entries.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

import com.bririlia.renewableresourcesclient.data.order.bean.OldOrderContent

data class OldOrderDetailBean(
    val id: Long?,
    val gmtCreate: String?,
    val score: Long?,
    val recyclebinName: String?,
    val latitudes: Double?,
    val longitude: Double?,
    val body: List<OldOrderContent>,
    val status: Int?,
    val rejection: String?
)
