package cn.velvolin.worldbankrecycle.customer.bean.content

/**
 *  获取数据字典分类 模块的基类
 */
data class DictTypeDTO(
    var id: String? = "",
    var name: String? = "",
    var content: String? = "",
    var code: String? = "",
    var iconUrl: String? = ""
)
