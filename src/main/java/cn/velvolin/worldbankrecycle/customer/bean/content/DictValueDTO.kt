package cn.velvolin.worldbankrecycle.customer.bean.content

/**
 *  获取数据字典项 模块的基类
 */
data class DictValueDTO(
    var dictValueId: String?,
    var value: String?,
    var parentId: String?,
    var name: String?,
    var boxName: String?
)
