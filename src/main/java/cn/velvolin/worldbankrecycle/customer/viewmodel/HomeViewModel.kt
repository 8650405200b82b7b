/*
 * Loads the home screen's data through HomeModule and exposes each piece as read-only LiveData
 * backed by a private MutableLiveData. Each public method starts one request and hands it an
 * ApiResultObserver. Its onSuccess posts the result to that method's own stream, and its onError
 * posts the exception message to the shared errorMsgData. The requests share no state with each
 * other, so they can be called in any order. getUserInfo and getAccountSafeInfo differ: they store
 * the result in AppConfig, post only a signal string and ignore errors.
 */
package cn.velvolin.worldbankrecycle.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.BannerBean
import cn.velvolin.worldbankrecycle.customer.bean.PopupBannerBean
import cn.velvolin.worldbankrecycle.customer.bean.RecordsBean
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.bean.content.ArticleDTO
import cn.velvolin.worldbankrecycle.customer.bean.home.ApplicationCenterDTO
import cn.velvolin.worldbankrecycle.customer.bean.home.MainBtnBean
import cn.velvolin.worldbankrecycle.customer.bean.home.MainRecycleBean
import cn.velvolin.worldbankrecycle.customer.bean.home.NoticeBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.AccountSafeVO
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import cn.velvolin.worldbankrecycle.customer.service.HomeModule

import com.torbebex.common.BaseApplication
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver

class HomeViewModel : ViewModel() {

    /**
     * Each private MutableLiveData is written only by this class, through postValue, which may be
     * called off the main thread. If several posts land before the main thread runs, observers see
     * only the last one.
     */
    private val _checkHouseBindingData = MutableLiveData<Boolean>()
    val checkHouseBindingData: LiveData<Boolean> = _checkHouseBindingData

    private val _bannerData = MutableLiveData<List<BannerBean>>()
    val bannerData: LiveData<List<BannerBean>> = _bannerData

    private val _popupBannerData = MutableLiveData<List<PopupBannerBean>>()
    val popupBannerData: LiveData<List<PopupBannerBean>> = _popupBannerData

    private val _btnInfoData = MutableLiveData<List<MainBtnBean>>()
    val btnInfoData: LiveData<List<MainBtnBean>> = _btnInfoData

    private val _recycleBean = MutableLiveData<MainRecycleBean>()
    val recycleBean: LiveData<MainRecycleBean> = _recycleBean

    private val _nearestMachineListData = MutableLiveData<List<AndroidHostDTO>>()
    val nearestMachineListData: LiveData<List<AndroidHostDTO>> = _nearestMachineListData

    private val _nearestMachineData = MutableLiveData<AndroidHostDTO>()
    val nearestMachineData: LiveData<AndroidHostDTO> = _nearestMachineData

    private val _applicationData = MutableLiveData<List<ApplicationCenterDTO>>()
    val applicationData: LiveData<List<ApplicationCenterDTO>> = _applicationData
    /**
     * Kotlin already generates getApplicationData() as the property's getter, so this explicit
     * function needs another JVM name to avoid a signature clash. Java callers see it as
     * applicationDataGet(), while Kotlin callers see getApplicationData().
     */
    @JvmName("applicationDataGet") fun getApplicationData() = applicationData

    private val _activeArticleData = MutableLiveData<List<ArticleDTO>>()
    val activeArticleData: LiveData<List<ArticleDTO>> = _activeArticleData

    private val _normalArticleData = MutableLiveData<List<ArticleDTO>>()
    val normalArticleData: LiveData<List<ArticleDTO>> = _normalArticleData

    private val _noticeData = MutableLiveData<List<NoticeBean>>()
    val noticeData: LiveData<List<NoticeBean>> = _noticeData

    /**
     * Shared by every request except getUserInfo and getAccountSafeInfo, so observers cannot tell
     * which call failed. An ApiException with a null message posts nothing.
     */
    private val _errorMsgData = MutableLiveData<String>()
    val errorMsgData: LiveData<String> = _errorMsgData
    @JvmName("errorMsgDataGet") fun getErrorMsgData() = errorMsgData

    private val _accountSafeData = MutableLiveData<String>()
    val accountSafeData: LiveData<String> = _accountSafeData

    private val _getUserInfoData = MutableLiveData<String>()
    val getUserInfoData: LiveData<String> = _getUserInfoData

    /**
     * Built once when the ViewModel is created, from the application context rather than from any
     * Activity, and kept for the life of this ViewModel.
     */
    private val homeModule = HomeModule(BaseApplication.context)

    fun checkHouseBinding() {
        // The !! throws NullPointerException before any request is made if BaseApplication.context
        // is still null. Every method in this class does the same.
        homeModule.checkHouseBinding(object : ApiResultObserver<Boolean>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: Boolean?) {
                // A null result is dropped, so checkHouseBindingData keeps its previous value, or
                // stays unset, instead of being cleared.
                apiResult?.let {
                    _checkHouseBindingData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getUserInfo() {
        homeModule.getUserInfo(object : ApiResultObserver<UserInfo>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: UserInfo?) {
                if (apiResult != null) {
                    // The user info itself is kept in AppConfig, and the posted "true" only tells
                    // observers to read it from there. A null result posts nothing.
                    AppConfig.setUserInfo(apiResult)
                    _getUserInfoData.postValue("true")
                }
            }

            // Failures are ignored here and nothing reaches errorMsgData, so an observer waiting
            // on getUserInfoData gets no callback at all.
            override fun onError(e: ApiException?) {

            }
        })
    }

    fun getAccountSafeInfo() {
        homeModule.getAccountSafeInfo(object : ApiResultObserver<AccountSafeVO>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: AccountSafeVO?) {
                if (apiResult != null) {
                    AppConfig.setSafeInfo(apiResult)
                    // As in getUserInfo, the posted string carries no data; its arrival means
                    // AppConfig now holds the new AccountSafeVO. Errors below are likewise
                    // dropped.
                    _accountSafeData.postValue("")
                }
            }

            override fun onError(e: ApiException?) {

            }
        })
    }

    fun getPopupBanners() {
        homeModule.getPopupBanners(object : ApiResultObserver<List<PopupBannerBean>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: List<PopupBannerBean>?) {
                apiResult?.let {
                    _popupBannerData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getBanners() {
        homeModule.getBanners(object : ApiResultObserver<List<BannerBean>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: List<BannerBean>?) {
                apiResult?.let {
                    _bannerData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getBtnInfo() {
        homeModule.getBtnInfo(object : ApiResultObserver<List<MainBtnBean>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: List<MainBtnBean>?) {
                apiResult?.let {
                    _btnInfoData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getRecycleInfo() {
        homeModule.getRecycleInfo(object : ApiResultObserver<MainRecycleBean>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: MainRecycleBean?) {
                apiResult?.let {
                    _recycleBean.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getNearestMachineList(lat: Double, lng: Double) {
        homeModule.getNearestMachineList(lat, lng, object : ApiResultObserver<List<AndroidHostDTO>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: List<AndroidHostDTO>?) {
                apiResult?.let {
                    _nearestMachineListData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    /**
     * Calls getNearestMachine instead of getNearestMachineList but posts into the same
     * nearestMachineListData. Whichever of the two responses arrives last is what observers hold.
     */
    fun getMainNearbyInfo(lat: Double, lng: Double) {
        homeModule.getNearestMachine(lat, lng, object : ApiResultObserver<List<AndroidHostDTO>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: List<AndroidHostDTO>?) {
                apiResult?.let {
                    _nearestMachineListData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getApplications() {
        homeModule.getApplications(object : ApiResultObserver<List<ApplicationCenterDTO>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: List<ApplicationCenterDTO>?) {
                // Unlike the other handlers, this one has no null check: a null result is posted
                // as-is, so observers of applicationData must handle a null list.
                _applicationData.postValue(apiResult)
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getActiveArticles() {
        homeModule.getActiveArticles(object : ApiResultObserver<List<ArticleDTO>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: List<ArticleDTO>?) {
                apiResult?.let {
                    _activeArticleData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getNormalArticles(page: Int) {
        homeModule.getNormalArticles(page, object : ApiResultObserver<RecordsBean<ArticleDTO>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: RecordsBean<ArticleDTO>?) {
                apiResult?.let {
                    // Only the records of the returned page are posted, replacing the previous
                    // value. If page 2 returns 10 articles, normalArticleData holds just those 10,
                    // so a paging list must append them itself.
                    _normalArticleData.postValue(it.records)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }

    fun getHomeNotice() {
        homeModule.getHomeNotice(object : ApiResultObserver<List<NoticeBean>>(BaseApplication.context!!) {
            override fun onSuccess(apiResult: List<NoticeBean>?) {
                // An empty list is not null, so it is posted and replaces earlier notices; only a
                // null response leaves them in place.
                apiResult?.let {
                    _noticeData.postValue(it)
                }
            }

            override fun onError(e: ApiException?) {
                e?.message?.let { _errorMsgData.postValue(it) }
            }
        })
    }
}
