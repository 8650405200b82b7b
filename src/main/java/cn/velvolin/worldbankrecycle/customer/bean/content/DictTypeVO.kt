package cn.velvolin.worldbankrecycle.customer.bean.content

import java.util.ArrayList

/**
 *  用于组装数据：分类名 + 分类列表
 */
data class DictTypeVO(
    var name: String? = "",
    var content: String? = "",
    var iconUrl: String? = "",
    var list: ArrayList<DictValueDTO>? = null
)
