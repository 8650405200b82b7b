/*
 * Declares Retrofit endpoints for article lists, article details and sharing,
 * refuse-classification dictionaries and search, and the drawer-style delivery guide. Every call
 * is a POST whose body is a string-to-string map, and each returns an RxJava Observable. Most
 * responses are wrapped in ApiResult with a typed payload, while the share call yields the raw
 * response as a String that the caller must read itself.
 */
package cn.velvolin.worldbankrecycle.customer.service

import cn.velvolin.worldbankrecycle.customer.bean.content.AppArticleVO
import cn.velvolin.worldbankrecycle.customer.bean.content.ArticleDTO
import cn.velvolin.worldbankrecycle.customer.bean.content.DeliveryGuideDTO
import cn.velvolin.worldbankrecycle.customer.bean.content.DictTypeDTO
import cn.velvolin.worldbankrecycle.customer.bean.content.DictTypeVO
import cn.velvolin.worldbankrecycle.customer.bean.content.DictValueDTO

import com.torbebex.common.mode.ApiResult

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths under /v1 and under /RecycleContentCenter are both resolved against the Retrofit base URL.
 * A leading slash makes each path replace any path part of that base URL rather than be appended
 * to it, so both prefixes hang directly off the host.
 */
interface ContentService {


    /**
     * 新闻列表
     */
    @POST("/v1/articleListForApp")
    fun getArticleListForApp(@Body params: Map<String, String>)
            : Observable<ApiResult<AppArticleVO>>

    /**
     * 新闻详情
     */
    @POST("/v1/articleDetailsForApp")
    fun getArticleDetailsForApp(@Body params: Map<String, String>)
            : Observable<ApiResult<ArticleDTO>>

    /**
     * 文章分享
     */
    @POST("/v1/shareArticleForApp")
    fun getShareArticleForApp(@Body params: Map<String, String>)
            : Observable<String>

    /**
     *垃圾分类 工作人员处
     */
    @POST("/RecycleContentCenter/AdminRefuseClassifyService/getDictTypeDetails/v1")
    fun getDictTypeDetails(@Body params: Map<String, String>)
            : Observable<ApiResult<DictTypeVO>>

    /**
     * 搜索分类
     */
    @POST("/RecycleContentCenter/RefuseClassifyService/searchClassifyList/v1")
    fun searchClassifyList(@Body params: Map<String, String>):
            Observable<ApiResult<ArrayList<DictValueDTO>>>


    /**
     * 垃圾分类列表
     */
    @POST("/RecycleContentCenter/RefuseClassifyService/refuseClassifyList/v1")
    fun getRefuseClassifyList(@Body params: Map<String, String>):
            Observable<ApiResult<ArrayList<DictTypeDTO>>>

    /**
     * 获取抽屉式引导
     */
    @POST("/v1/getDeliveryGuide")
    fun getDeliveryGuide(@Body params: Map<String, String>):
            Observable<ApiResult<DeliveryGuideDTO>>

}
