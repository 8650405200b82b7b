/*
 * Holds an id and image URL, plus two flags that default to true.
 */
package cn.velvolin.worldbankrecycle.customer.bean.home

data class MainRecycleBean(
    var id: String? = "",
    var imageUrl: String? = "",
    var isImage: Boolean = true,
    var isEnabled: Boolean? = true
)
