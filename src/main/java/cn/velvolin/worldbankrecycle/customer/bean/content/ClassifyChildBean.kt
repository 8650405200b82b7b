/*
 * Mutable holder for a nullable id, classifyName and classifyIcon.
 */
package cn.velvolin.worldbankrecycle.customer.bean.content

data class ClassifyChildBean(
    var id: String?,
    var classifyName: String?,
    var classifyIcon: String?
)
