/*
 * Holds invited friends plus delivery and registration totals, defaulting to empty and zero.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class InviteBean(
        var friendList: MutableList<FriendBean> = ArrayList(),
        var totalDeliver: Int? = 0,
        var totalRegister: Int? = 0
)
