/*
 * Holds five nullable strings with no defaults, so callers must pass each one.
 */
package cn.velvolin.worldbankrecycle.customer.bean.home

data class BoardInfoBean(
    val entryShow: String?,
    val noticeUrl: String?,
    val navbarImmersive: String?,
    val share: String?,
    val back: String?
)
