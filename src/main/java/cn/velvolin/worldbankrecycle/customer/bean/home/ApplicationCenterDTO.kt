/*
 * Describes one application-center entry; every field but the name defaults to empty or zero.
 */
package cn.velvolin.worldbankrecycle.customer.bean.home

data class ApplicationCenterDTO(
    var applicationName: String,
    var applicationUrl: String = "",
    var localResource: Int = 0,
    var iconUrl: String = "",
    var icon: String = ""
) {
    // Java-style getters some callers use.
    @JvmName("applicationNameGet") fun getApplicationName() = applicationName
    /**
     * JvmName keeps these functions from clashing with the JVM getters the properties already
     * generate.
     */
    @JvmName("applicationUrlGet") fun getApplicationUrl() = applicationUrl
    @JvmName("iconGet") fun getIcon() = icon
}
