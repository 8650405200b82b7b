/*
 * Immutable holder of three nullable strings: background URL, button URL and path.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

data class ScanCompletePopupBean(
    val backgroundUrl: String?,
    val buttonUrl: String?,
    val path: String?,
)
