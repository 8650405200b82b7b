/*
 * Plain data holder for a coin log's detail record, with no Parcel support. It carries the order
 * summary, three boolean flags and a list of HouseCoinLogDetailResult entries.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import androidx.annotation.Keep

@Keep
data class HouseCoinLogDetailBean(
        var orderTime: String?,
        var amount: Double,
        var orderNum: String?,
        var collectionCustomerName: String?,
        var isManager: Boolean,
        var status: Int,
        var resultList: List<HouseCoinLogDetailResult>,
        var hasCancel: Boolean,
        var hasVerify: Boolean
)
