package cn.velvolin.worldbankrecycle.customer.bean

import java.io.Serializable

/**
 * description：弹窗广告实体类
 */
data class PopupBannerBean(var id:String="", var imgUrl:String="", var linkUrl:String="",var showType:Int = 0,var day:Int=0,var updateTime:String=""): Serializable
