/*
 * Button data with icon and jump fields; only immerse has no default and must be given.
 */
package cn.velvolin.worldbankrecycle.customer.bean.home

data class MainBtnBean(
    var id: String? = "",
    var iconUrl: String? = "",
    var iconName: String? = "",
    var jumpType: String? = "",
    var jumpValue: String? = "",
    var immerse: Boolean?,
    var needLogin: Boolean? = false
)
