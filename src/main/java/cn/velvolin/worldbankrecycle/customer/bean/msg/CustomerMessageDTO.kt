/*
 * Carries one customer message's fields, all mutable and nullable. Each defaults to an empty
 * string or false, so an instance can be built with no arguments and filled in afterwards.
 */
package cn.velvolin.worldbankrecycle.customer.bean.msg

data class CustomerMessageDTO (
    var id: String? = "", // Unique identifier
    var referId: String? = "",
    var title: String? = "", //标题
    var content: String? = "",
    var isRead: Boolean? = false, //是否已读
    var createdTime: String? = "", //创建时间(录入时间)
    var sendTime: String? = "", //发送时间
    var url: String? = "", //点击后跳转路径
    var titleCode: String? = "",
    var messageType: String? = "", //消息类型
    var msgId: String? = "",
    var jpushMsgId: String? = "",
    var householdId: String? = ""
)
