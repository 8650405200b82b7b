/*
 * Holds the details of one feedback record. The status field is a plain Int code, and isVideo
 * defaults to false when the caller omits it.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class FeedbackDetailBean(
    var id: Long = 0,
    var chestName: String?,
    var address: String?,
    var status: Int,
    var type: FeedbackTypeBean?,
    var problemDesc: String?,
    var result: String?,
    var creator: String?,
    var feedbackTime: String?,
    var feedbackImgs: List<String>?,
    var hostId: String?,
    var isVideo: Boolean = false
)
