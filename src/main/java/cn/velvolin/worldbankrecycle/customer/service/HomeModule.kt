/*
 * Collects the home-screen requests: navigation, banners, function buttons, recycle dynamics,
 * nearby machines, articles, user and account info, notices, a red-packet activity and a board.
 * Each method picks a fixed path and passes one of three things with the observer to the inherited
 * getData: null for no parameters, a small map it builds itself, or, for getCenterBanner, the
 * caller's own map. No method reads or writes shared fields, and nothing in the class orders the
 * calls.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context

import cn.velvolin.worldbankrecycle.customer.bean.BannerBean
import cn.velvolin.worldbankrecycle.customer.bean.MainNaviBean
import cn.velvolin.worldbankrecycle.customer.bean.PopupBannerBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.bean.content.ArticleDTO
import cn.velvolin.worldbankrecycle.customer.bean.home.ApplicationCenterDTO
import cn.velvolin.worldbankrecycle.customer.bean.home.BoardInfoBean
import cn.velvolin.worldbankrecycle.customer.bean.home.MainBtnBean
import cn.velvolin.worldbankrecycle.customer.bean.home.MainRecycleBean
import cn.velvolin.worldbankrecycle.customer.bean.home.NoticeBean
import cn.velvolin.worldbankrecycle.customer.bean.home.RedPocketBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.AccountSafeVO
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver

/**
 * 首页的model
 *
 */
class HomeModule(context: Context?) : AliCommonModel(context) {

    /**
     * 检测是否绑定房屋
     *
     */
    fun checkHouseBinding(observable: ApiResultObserver<out Boolean?>) {
        // A null map is passed in place of parameters. The other calls that take only an observer
        // do the same, except getBanners and getBtnInfo, which send a fixed mode.
        getData("RecycleCustomerApi/HouseholdService/v1/checkHousehold", null, observable)
    }

    /**
     * 获取navi信息
     *
     * @param observable ApiResultObserver<MainNaviBean>
     */
    fun getMainNaviInfo(observable: ApiResultObserver<out MainNaviBean?>) {
        getData("RecycleCustomerApi/HomeTabbarIconService/current", null, observable)
    }

    /**
     * 获取弹框列表
     *
     * @param observable ApiResultObserver<List<PopupBannerBean>?>
     */
    fun getPopupBanners(observable: ApiResultObserver<out List<PopupBannerBean>?>) {
        getData("RecycleCustomerApi/CommonService/v1/miniBannerList", null, observable)
    }

    fun getBanners(observable: ApiResultObserver<out List<BannerBean>?>) {
        val map = HashMap<String, String>()
        // mode is always the literal "3", and getBtnInfo sends the same key and value. By
        // contrast, getCenterBanner leaves its params to the caller.
        map["mode"] = "3"
        getData("RecycleCustomerApi/HomeBannerService/details", map, observable)
    }

    fun getCenterBanner(
        params: Map<String, Any?>?,
        observable: ApiResultObserver<out List<BannerBean>?>
    ) {
        getData("RecycleCustomerApi/HomeBannerSecondService/mode/details", params, observable)
    }

    fun getBtnInfo(observable: ApiResultObserver<out List<MainBtnBean>?>) {
        val map = HashMap<String, String>()
        map["mode"] = "3"
        getData("RecycleCustomerApi/HomeFunctionService/details", map, observable)
    }

    fun getRecycleInfo(observable: ApiResultObserver<out MainRecycleBean?>) {
        getData("RecycleCustomerApi/HomeRecycleDynamicService/listEnabled", null, observable)
    }

    fun getNearestMachineList(
        lat: Double,
        lng: Double,
        observable: ApiResultObserver<out List<AndroidHostDTO>?>
    ) {
        val map = HashMap<String, String>()
        // Coordinates are sent as Double.toString text, so 31.23 becomes "31.23". Values smaller
        // in magnitude than 0.001 come out in exponent form, so 0.0005 becomes "5.0E-4".
        map["lat"] = lat.toString()
        map["lng"] = lng.toString()
        getData("RecycleCustomerApi/HostService/v1/listRecentlyAndroidHost", map, observable)
    }

    fun getApplications(observer: ApiResultObserver<out List<ApplicationCenterDTO>?>) {
        getData("RecycleCustomerApi/CommonService/v1/applicationCenterList", null, observer)
    }

    fun getActiveArticles(observer: ApiResultObserver<out List<ArticleDTO>?>) {
        // Same path as ContentMode.getArticleListForApp, but with the params fixed to
        // carefully="true" and no paging keys.
        getData(
            "RecycleCustomerApi/ArticleService/v1/articleActivityPageListForApp",
            hashMapOf("carefully" to "true"),
            observer
        )
    }

    fun getNormalArticles(page: Int, observer: ApiResultObserver<out RecordsBean<ArticleDTO>?>) {
        // Shares its path with ContentMode.getArticleUsualListForApp but reads the reply as
        // RecordsBean instead of PageList. Page 2 is sent as page="2" with pageSize="20".
        getData(
            "RecycleCustomerApi/ArticleService/v1/articleUsualPageListForApp",
            hashMapOf("page" to page.toString(), "pageSize" to "20", "carefully" to "true"),
            observer
        )
    }

    fun getUserInfo(observer: ApiResultObserver<out UserInfo?>) {
        getData(
            "RecycleCustomerApi/UserService/v1/getCustomerInfo",
            null,
            observer
        )
    }

    fun getAccountSafeInfo(observer: ApiResultObserver<out AccountSafeVO?>) {
        getData(
            "RecycleCustomerApi/UserService/v1/getAccountSafe",
            null,
            observer
        )
    }

    fun getHomeNotice(observer: ApiResultObserver<out List<NoticeBean>?>) {
        getData(
            "RecycleCustomerApi/HomeInformationDetails/details",
            null,
            observer
        )
    }

    fun getNearestMachine(
        lat: Double,
        lng: Double,
        apiResultObserver: ApiResultObserver<out List<AndroidHostDTO>?>
    ) {
        // Unlike getNearestMachineList, lat and lng go into the map as Double values, not strings,
        // and the path is the Activity variant.
        getData(
            "RecycleCustomerApi/HostService/v1/listRecentlyAndroidHostActivity",
            hashMapOf("lat" to lat,"lng" to lng),
            apiResultObserver
        )
    }


    fun getRedPocketIsOpen(observer: ApiResultObserver<out Boolean?>) {
        // The four red-packet calls share one service path prefix, and only openRedPocket sends a
        // parameter.
        getData(
            "RecycleActivityCenter/Activity20241221RedPacketService/queryActivityStarted",
            null,
            observer
        )
    }

    fun getRedPocketIsAvailable(observer: ApiResultObserver<out Boolean?>) {
        getData(
            "RecycleActivityCenter/Activity20241221RedPacketService/queryActivityQualification",
            null,
            observer
        )
    }

    fun getCurrentRedPocket(observer: ApiResultObserver<out List<RedPocketBean>?>) {
        getData(
            "RecycleActivityCenter/Activity20241221RedPacketService/queryUnOpenedRedPacket",
            null,
            observer
        )
    }

    fun openRedPocket(redPacketId: String?,observer: ApiResultObserver<*>) {
        // redPacketId is a String?, and toString() on null gives the text "null", so the
        // redPacketId key is always present in the map.
        getData(
            "RecycleActivityCenter/Activity20241221RedPacketService/openRedPacket",
            hashMapOf("redPacketId" to redPacketId.toString()),
            observer
        )
    }

    fun getBoardInfo(observer: ApiResultObserver<out BoardInfoBean?>) {
        getData(
            "RecycleCustomerApi/BaseDictionariesServiceI/kanban",
            null,
            observer
        )
    }
}
