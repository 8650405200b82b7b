/*
 * Immutable value holder whose five fields are all nullable, so readers must handle missing
 * values.
 */
package com.bririlia.renewableresourcesclient.data.order.bean

data class OldOrderContent(
    val name: String?,
    val unit: String?,
    val num: Double?,
    val score: Long?,
    val lineScore: Long?
)
