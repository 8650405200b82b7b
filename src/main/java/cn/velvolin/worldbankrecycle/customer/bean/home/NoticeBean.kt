/*
 * Notice message with its duration and jump target; only the jump fields have defaults.
 */
package cn.velvolin.worldbankrecycle.customer.bean.home

data class NoticeBean(
    var id: String?,
    var messageText: String?,
    var duration: Long,
    var jumpType: String? = "",
    var jumpValue: String? = ""
)
