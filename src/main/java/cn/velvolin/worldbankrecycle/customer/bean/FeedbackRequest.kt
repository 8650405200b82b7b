/*
 * Mutable holder for one feedback submission; only feedbackCategory is required, and the other
 * fields default to empty, zero or false.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class FeedbackRequest(
    var feedbackCategory: Int,
    var chestId: String = "",
    var problemDesc: String = "",
    var feedbackImgs: MutableList<String> = mutableListOf(),
    var feedbackSubTypeIdStr: String = "",
    var feedbackTypeId: Long = 0L,
    var isVideo: Boolean = false
)
