/*
 * Holds one category's name, icon, price, pricing method, unit and label, all nullable, plus an
 * optional list of child categories.
 */
package cn.velvolin.worldbankrecycle.customer.bean.content

data class AllClassifyBean(
      var id:String?,
      var classifyName:String?,//分类名称
      var classifyIcon:String?,//分类icon图片
      var classifyPrice:String?,//分类价格
      var classifyType:String?,//分类计价方式
      var classifyUnit:String?,//计价单位
      var classifyHint:String?,//分类标签
    var childList: ArrayList<ClassifyChildBean>?,//子列表
)
