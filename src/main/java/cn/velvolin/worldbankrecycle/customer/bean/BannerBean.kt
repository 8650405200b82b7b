/*
 * Describes one banner item with its image, jump target, scroll duration and login flag, every
 * field nullable with defaults.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class BannerBean(
    var id: String? = "",
    var imageUrl: String? = "",
    var jumpType: String? = "",
    var jumpValue: String? = "",
    var scrollTime: Float? = 0f,//轮播时长
    var immerse: Boolean? = false,
    var needLogin: Boolean? = false//不需要登录
)
