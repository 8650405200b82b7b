package cn.velvolin.worldbankrecycle.customer.bean.content

/**
 * Every field is nullable, so callers must handle any missing value.
 */
data class ArticleDTO(
    var id: String?,
    var imgUrl: String?,//图片
    var introduction: String?,//内容介绍
    var title: String?,//标题
    var url: String?,//URL
    var type: Int?,//类型
    var content: String?,
    var createdName: String?,//用户名
    var publishTime: String?,//时间
    var createdIcon: String?,
) {
    // Java-style getters some callers use.
    @JvmName("idGet") fun getId() = id
    @JvmName("imgUrlGet") fun getImgUrl() = imgUrl
    @JvmName("introductionGet") fun getIntroduction() = introduction
    @JvmName("titleGet") fun getTitle() = title
}
