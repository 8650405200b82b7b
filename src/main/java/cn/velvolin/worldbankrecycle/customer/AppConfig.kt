/*
 * Holds process-wide app state in one singleton: some values live only in memory fields, others
 * are persisted in the default MMKV instance under fixed string keys. Persisted objects (token,
 * user, safety and login info, message settings, service phone) share a cache-then-load pattern.
 * The getter reads MMKV only when its field is empty, then passes the result through the matching
 * setter, which writes it back and fills the cache. Login state is derived from the token and also
 * pushed to observers through a LiveData. The trailing block re-exposes members under distinct JVM
 * names.
 */
package cn.velvolin.worldbankrecycle.customer

import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.bean.MsgOpenBean
import cn.velvolin.worldbankrecycle.customer.bean.OssBean
import cn.velvolin.worldbankrecycle.customer.bean.ShareBean
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.bean.home.BoardInfoBean
import cn.velvolin.worldbankrecycle.customer.bean.home.RedPocketBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.AccountSafeVO
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.bean.order.AndroidHostDTO
import com.amap.api.location.AMapLocation
import com.tencent.mmkv.MMKV

object AppConfig {
    const val accessKeyId = ""
    const val accessKeySecret = ""

    const val OSS_BUCKET = "example-test-bucket"
    const val OSS_ENPOINT = "oss-cn-hangzhou.aliyuncs.com"
    // 下次获取oss时间
    var lastOssGetTime: Int = 0

    var mainNearbyMachine: AndroidHostDTO? = null
    var selectMachine: AndroidHostDTO? = null
    // The machine the nearby map should focus on next; cleared once it was found.
    var selectMachineId: String? = null

    /**
     * Private so that only setToken and logout change it, while observers reach it through
     * getLoginStatus. Values are posted, so these setters may run off the main thread and
     * observers see the change asynchronously.
     */
    private val loginStatus = MutableLiveData<Boolean>()

    var redPocketTimerCount = 0

    var redPocketInfo: List<RedPocketBean>? = null

    var boardInfo: BoardInfoBean? = null

    var myMsgVO: MyMsgVO? = null

    var ossInfo: OssBean? = null

    var needCheckAudit = true

    var isDbsAuth: Boolean = false

    fun getLoginStatus(): MutableLiveData<Boolean> {
        return loginStatus
    }

    /**
     * Returns the last stored fix, or a fresh AMapLocation when the key was never written.
     */
    fun getLocation(): Location {
        return MMKV.defaultMMKV()
            .decodeParcelable("location", Location::class.java, AMapLocation(""))
    }

    fun setLocation(location: Location) {
        MMKV.defaultMMKV()
            .encode("location", location)
    }

    fun getLocationCityName(): String {
        return MMKV.defaultMMKV()
            .decodeString("locationCityName", "")
    }

    fun setLocationCityName(cityName: String) {
        MMKV.defaultMMKV()
            .encode("locationCityName", cityName)
    }

    /**
     * The built-in id and name apply only while their keys are missing; once setCityStationId has
     * run, the stored values are returned instead.
     */
    fun getCityStationId(): String {
        return MMKV.defaultMMKV()
            .decodeString("cityStationId", "824358401244008410")
    }

    fun getCityStationName(): String {
        return MMKV.defaultMMKV()
            .decodeString("cityStationName", "北京市")
    }

    /**
     * Null arguments are stored as empty strings rather than removing the keys, so afterwards the
     * getters return empty text, not their defaults.
     */
    fun setCityStationId(cityStationId: String?, cityStationName: String?) {
        MMKV.defaultMMKV()
            .encode("cityStationId", cityStationId ?: "")
        MMKV.defaultMMKV()
            .encode("cityStationName", cityStationName ?: "")
    }

    private var token: String? = null

    /**
     * The cache is updated first, then observers are told and the value is persisted; a null or
     * empty value reports logged out.
     */
    fun setToken(value: String?) {
        token = value
        loginStatus.postValue(!TextUtils.isEmpty(value))
        if (MMKV.defaultMMKV().encode("token", value)) {
            loginStatus.postValue(!TextUtils.isEmpty(value))
        }
    }

    /**
     * An empty cache, for example after logout stored empty text, makes every call re-read MMKV
     * until a non-empty token is set.
     */
    fun getToken(): String? {
        if (TextUtils.isEmpty(token)) {
            token = MMKV.defaultMMKV().decodeString("token", "")
        }
        return token
    }

    fun getDeviceId(): String {
        return MMKV.defaultMMKV()
            .decodeString("deviceId", "")
    }

    fun setDeviceId(deviceId: String?) {
        MMKV.defaultMMKV()
            .encode("deviceId", deviceId)
    }

    fun setAmapToken(amapToken: String) {
        MMKV.defaultMMKV()
            .encode("amapToken", amapToken)
    }

    fun getAmapToken(): String {
        return MMKV.defaultMMKV()
            .decodeString("amapToken", "")
    }

    fun setByCarStatus(byCarStatus: String) {
        MMKV.defaultMMKV()
            .encode("byCarStatus", byCarStatus)
    }

    fun getByCarStatus(): String {
        return MMKV.defaultMMKV()
            .decodeString("byCarStatus", "1")
    }


    private var userInfo: UserInfo? = null

    private var safeInfo: AccountSafeVO? = null

    /**
     * Null clears only the cache and leaves the persisted copy in MMKV, so the next getUserInfo
     * call reloads that copy.
     */
    fun setUserInfo(value: UserInfo?) {
        if (value != null) {
            MMKV.defaultMMKV()
                .encode("userInfo", value)
        }
        userInfo = value
    }

    /**
     * On a cache miss it decodes from MMKV and hands the result to setUserInfo, which re-encodes
     * and caches it. If nothing is stored, the cache stays null and each call tries MMKV again.
     */
    fun getUserInfo(): UserInfo? {
        if (userInfo == null) {
            val userInfo = MMKV.defaultMMKV()
                .decodeParcelable("userInfo", UserInfo::class.java, null)
            setUserInfo(userInfo)
        }
        userInfo.let {
            return it
        }
    }

    fun setSafeInfo(value: AccountSafeVO?) {
        if (value != null) {
            MMKV.defaultMMKV()
                .encode("safeInfo", value)
        }
        safeInfo = value
    }

    /**
     * Same lazy load as getUserInfo, under the safeInfo key.
     */
    fun getSafeInfo(): AccountSafeVO? {
        if (safeInfo == null) {
            val safeInfo = MMKV.defaultMMKV()
                .decodeParcelable("safeInfo", AccountSafeVO::class.java, null)
            setSafeInfo(safeInfo)
        }
        safeInfo.let {
            return it
        }
    }

    private var loginInfo: LoginBean? = null

    fun setLoginInfo(value: LoginBean?) {
        if (value != null) {
            MMKV.defaultMMKV()
                .encode("loginInfo", value)
        }
        loginInfo = value
    }

    /**
     * Same lazy load as getUserInfo, under the loginInfo key.
     */
    fun getLoginInfo(): LoginBean? {
        if (loginInfo == null) {
            val loginInfo = MMKV.defaultMMKV()
                .decodeParcelable("loginInfo", LoginBean::class.java, null)
            setLoginInfo(loginInfo)
        }
        loginInfo.let {
            return it
        }
    }

    /**
     * Computed from the token on every read rather than from loginStatus, so it is correct even
     * before any observer has received a value.
     */
    val isLogin: Boolean
        get() = !TextUtils.isEmpty(getToken())

    private var msgOpenBean: MsgOpenBean? = null

    /**
     * A null value persists a default MsgOpenBean instead of removing the key, while the cache
     * becomes null.
     */
    fun setMsgOpenBean(value: MsgOpenBean?) {
        value?.let {
            MMKV.defaultMMKV().encode("msgOpenBean", it)
        } ?: MMKV.defaultMMKV().encode("msgOpenBean", MsgOpenBean())

        msgOpenBean = value
    }

    fun getMsgOpenBean(): MsgOpenBean? {
        if (msgOpenBean == null) {
            val msgOpenBean = MMKV.defaultMMKV()
                .decodeParcelable("msgOpenBean", MsgOpenBean::class.java, null)
            setMsgOpenBean(msgOpenBean)
        }
        return msgOpenBean
    }

    private var servicePhone: String? = null

    fun setServicePhone(value: String?) {
        if (value != null) {
            MMKV.defaultMMKV().encode("servicePhone", value)
        } else {
            MMKV.defaultMMKV().encode("servicePhone", "")
        }
        servicePhone = value
    }

    /**
     * A missing key is read as empty text and cached through setServicePhone, so later calls skip
     * MMKV.
     */
    fun getServicePhone(): String? {
        if (servicePhone == null) {
            val string = MMKV.defaultMMKV().decodeString("servicePhone", "")
            setServicePhone(string)
        }
        return servicePhone
    }

    /**
     * 注销时调用
     */
    fun logout() {
        loginStatus.postValue(false)
        setToken("")
        myMsgVO = null
        setUserInfo(UserInfo()) //置空用户信息
    }

    /**
     * 保存分享信息
     */
    fun setShareBean(bean: ShareBean) {
        MMKV.defaultMMKV().encode("shareBean", bean)
    }

    /**
     * 获取分享信息
     */
    fun getShareBean(): ShareBean? {
        // Returns null when no share info has been saved.
        return MMKV.defaultMMKV().decodeParcelable("shareBean", ShareBean::class.java, null)
    }

    /**
     * 客服电话
     */
    fun getSystemServicePhone(): String {
        // The fixed number is used only when getServicePhone returns null.
        return getServicePhone() ?: "400-000-0000"
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    fun getUserId(): String {
        // Returns empty text when there is no user info or it has no id; calls after the first are
        // served from the cache.
        return if (getUserInfo() != null && getUserInfo()!!.id != null) {
            getUserInfo()!!.id!!
        } else ""
    }
    // Accessors in the other call style (property vs. getX()/isX()), for callers written against
    // a Java AppConfig.
    val INSTANCE: AppConfig get() = this
    /**
     * The property isLogin already compiles to a JVM getter named isLogin, so this function needs
     * another JVM name to avoid a signature clash; isDbsAuth is handled the same way.
     */
    @JvmName("isLoginFun") fun isLogin(): Boolean = isLogin
    @JvmName("isDbsAuthFun") fun isDbsAuth(): Boolean = isDbsAuth
    /**
     * Its accessors would compile to getLocation and setLocation and clash with the functions
     * above, hence the explicit names; both delegate to the MMKV-backed functions.
     */
    var location: Location
        @JvmName("locationGet") get() = getLocation()
        @JvmName("locationSet") set(value) = setLocation(value)
    var locationCityName: String
        @JvmName("locationCityNameGet") get() = getLocationCityName()
        @JvmName("locationCityNameSet") set(value) = setLocationCityName(value)
    val userId: String @JvmName("userIdGet") get() = getUserId()
    val systemServicePhone: String @JvmName("systemServicePhoneGet") get() = getSystemServicePhone()
    /**
     * Each var above already has JVM accessors with these names, so these functions carry
     * alternate JVM names while Kotlin callers still write getBoardInfo() and so on.
     */
    @JvmName("boardInfoGet") fun getBoardInfo() = boardInfo
    @JvmName("boardInfoSet") fun setBoardInfo(value: BoardInfoBean?) { boardInfo = value }
    @JvmName("needCheckAuditGet") fun getNeedCheckAudit() = needCheckAudit
    @JvmName("needCheckAuditSet") fun setNeedCheckAudit(value: Boolean) { needCheckAudit = value }
    @JvmName("redPocketInfoGet") fun getRedPocketInfo() = redPocketInfo
    @JvmName("redPocketInfoSet") fun setRedPocketInfo(value: List<RedPocketBean>?) { redPocketInfo = value }
    @JvmName("redPocketTimerCountGet") fun getRedPocketTimerCount() = redPocketTimerCount
    @JvmName("redPocketTimerCountSet") fun setRedPocketTimerCount(value: Int) { redPocketTimerCount = value }
    @JvmName("mainNearbyMachineGet") fun getMainNearbyMachine() = mainNearbyMachine
    @JvmName("mainNearbyMachineSet") fun setMainNearbyMachine(value: AndroidHostDTO?) { mainNearbyMachine = value }
    @JvmName("myMsgVOGet") fun getMyMsgVO() = myMsgVO
    @JvmName("myMsgVOSet") fun setMyMsgVO(value: MyMsgVO?) { myMsgVO = value }
    @JvmName("ossInfoSet") fun setOssInfo(value: OssBean?) { ossInfo = value }
    @JvmName("lastOssGetTimeSet") fun setLastOssGetTime(value: Int) { lastOssGetTime = value }
}
