/*
 * Groups the everyday article list and the activity article list; either may be null.
 */
package cn.velvolin.worldbankrecycle.customer.bean.content

data class AppArticleVO(
    var usualArticleList: ArrayList<ArticleDTO>?,//点滴文章list
    var activityArticleList: ArrayList<ArticleDTO>?,//活动list
)
