/*
 * Holds a friend's profile fields, all nullable and defaulting to empty or zero.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class FriendBean(
    var avatar: String? = "",
    var deliverTimes: Int? = 0,
    var nickname: String? = "",
    var registerDate: String? = ""
)
