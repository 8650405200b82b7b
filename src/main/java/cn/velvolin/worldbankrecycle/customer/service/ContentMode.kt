/*
 * Groups content requests: the delivery guide, articles, refuse classification and the update
 * check. Each method is a thin forwarder that passes its fixed path, plus the caller's params map
 * and observer unchanged, to the inherited getData. None of these methods builds parameters
 * itself, so callers own every request key and value. The observer's type argument states the bean
 * the reply is read as. The three constructors let the model be built from a Context, a View or an
 * RxFragment, and each passes its argument to the matching AliCommonModel constructor.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context
import android.view.View

import cn.velvolin.worldbankrecycle.customer.bean.content.ArticleDTO
import cn.velvolin.worldbankrecycle.customer.bean.content.DeliveryGuideDTO
import cn.velvolin.worldbankrecycle.customer.bean.content.DictTypeDTO
import cn.velvolin.worldbankrecycle.customer.bean.content.DictTypeVO
import cn.velvolin.worldbankrecycle.customer.bean.content.DictValueDTO
import cn.velvolin.worldbankrecycle.customer.bean.content.UpdatingBean
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * 文章内容model
 *
 */
class ContentMode : AliCommonModel {

    constructor(context: Context?) : super(context)
    /**
     * The !! makes a null view throw NullPointerException here, before the superclass constructor
     * runs. So this overload needs a non-null View even though its parameter type allows null.
     */
    constructor(view: View?) : super(view!!)
    constructor(rxFragment: RxFragment?) : super(rxFragment)

    /**
     * 获取投递说明
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<DeliveryGuideDTO>?
     */
    public fun getDeliveryGuide(params: Map<String, Any?>?, observer: ApiResultObserver<out DeliveryGuideDTO?>?) {
        // Both params and observer are nullable and are forwarded as they are; this method does no
        // null check of its own on either.
        getData("RecycleCustomerApi/CommonService/v1/getDeliveryGuide", params, observer)
    }

    /**
     * 获取文章内容
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<ArticleDTO>?
     */
    public fun getArticleDetailsForApp(params: Map<String, Any?>?,
                                       observer: ApiResultObserver<out ArticleDTO?>?) {
        getData(
            "RecycleCustomerApi/ArticleService/v1/articleDetailsForApp",
            params, observer
        )
    }

    /**
     * 获取文章列表
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<ArrayList<ArticleDTO>>?
     */
    public fun getArticleListForApp(params: Map<String, Any?>?,
                                    observer: ApiResultObserver<out ArrayList<ArticleDTO>?>?) {
        // Uses the same path as HomeModule.getActiveArticles, which fixes the params to
        // carefully="true". Here the caller supplies whatever params it wants.
        getData(
            "RecycleCustomerApi/ArticleService/v1/articleActivityPageListForApp",
            params, observer
        )
    }

    /**
     * 获取文章列表
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<PageList<ArticleDTO>>?
     */
    public fun getArticleUsualListForApp(params: Map<String, Any?>?,
                                         observer: ApiResultObserver<out PageList<ArticleDTO>?>?) {
        // Same path as HomeModule.getNormalArticles. This method types the reply as PageList,
        // while that one types the same reply as RecordsBean.
        getData(
            "RecycleCustomerApi/ArticleService/v1/articleUsualPageListForApp",
            params, observer
        )
    }

    /**
     * 生成分享文章
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<ArticleDTO>?
     */
    public fun getShareArticleForApp(params: Map<String, Any?>?,
                                     observer: ApiResultObserver<out ArticleDTO?>?) {
        getData(
            "RecycleCustomerApi/ArticleService/v1/shareArticleForApp",
            params, observer
        )
    }

    /**
     * 获取垃圾列表
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<ArrayList<DictTypeDTO>>?
     */
    public fun getRefuseClassifyList(params: Map<String, Any?>?,
                                     observer: ApiResultObserver<*>?) {
        // The star-projected observer accepts any result type. So, unlike the other methods here,
        // nothing in the signature ties the reply to the ArrayList<DictTypeDTO> named in the doc
        // comment; the caller's observer decides the type.
        getData(
            "RecycleCustomerApi/RefuseClassifyService/v1/refuseClassifyList",
            params, observer
        )
    }


    /**
     * 根据分类id获取信息
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<DictTypeVO>?
     */
    public fun getDictTypeDetails(params: Map<String, Any?>?,
                                     observer: ApiResultObserver<out DictTypeVO?>?) {
        // Classification lookups go to RefuseClassifyService. Which id key this request carries
        // comes wholly from the caller's params.
        getData(
            "RecycleCustomerApi/RefuseClassifyService/v1/getDictTypeDetails",
            params, observer
        )
    }

    /**
     * 根据关键字搜索列表
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<ArrayList<DictValueDTO>>?
     */
    public fun searchClassifyList(params: Map<String, Any?>?,
                                  observer: ApiResultObserver<out ArrayList<DictValueDTO>?>?) {
        getData(
            "RecycleCustomerApi/RefuseClassifyService/v1/searchClassifyList",
            params, observer
        )
    }

    /**
     * 获取更新
     *
     * @param params Map<String, String>?
     * @param observer ApiResultObserver<UpdatingBean>?
     */
    public fun checkUpdating(params: Map<String, Any?>?,
                             observer: ApiResultObserver<out UpdatingBean?>?) {
        // Shares the CommonService prefix with getDeliveryGuide; the request body comes entirely
        // from params.
        getData(
            "RecycleCustomerApi/CommonService/v1/checkUpdating",
            params, observer
        )
    }
}
