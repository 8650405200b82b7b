/*
 * Immutable record whose five fields are all required, non-null strings.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class GreenCoinBean(
    val id: String,
    val recycleTime: String,
    val actualAmount: String,
    val estimatedPayTime: String,
    val scheduleOrderNum: String
)
