/*
 * Tree node for feedback types: child nests further nodes of the same class, and isShow defaults
 * to false.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class FeedbackTypeBean(
    var name: String?,
    var feedbackTypeId: Long,
    var child: MutableList<FeedbackTypeBean>?,
    var isShow: Boolean = false
)
