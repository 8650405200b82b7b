/*
 * Holds seven nullable, mutable strings about an app; none has a default value.
 */
package cn.velvolin.worldbankrecycle.customer.bean.content

data class UpdatingBean(
    var appName: String?,
    var appType: String?,
    var appVersion: String?,
    var description: String?,
    var enableVersion: String?,
    var message: String?,
    var type: String?
)
