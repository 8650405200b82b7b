/*
 * Collects the current user's account, profile, address, password, binding and service requests;
 * each method forwards a path, an optional parameter map and the observer to the inherited
 * getData, and the result arrives only through that observer. Most methods take the map from the
 * caller unchanged, so the fields each endpoint needs are assembled by the caller. Two methods
 * read AppConfig: getOSS checks the cached credentials and their age before sending anything, and
 * refreshToken takes the stored refresh token. Nothing is stored on the instance.
 */
package cn.velvolin.worldbankrecycle.customer.service

import android.content.Context
import android.view.View

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.DictionaryBean
import cn.velvolin.worldbankrecycle.customer.bean.LoginBean
import cn.velvolin.worldbankrecycle.customer.bean.PhoneBean
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.bean.content.AllClassifyBean
import cn.velvolin.worldbankrecycle.customer.bean.mine.AccountSafeVO
import cn.velvolin.worldbankrecycle.customer.bean.mine.AddressDTO
import cn.velvolin.worldbankrecycle.customer.bean.mine.DbsInfoVO
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.bean.mine.QRCodeVO
import cn.velvolin.worldbankrecycle.customer.emas.http.AliCommonModel

import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.mode.PageList
import com.trello.rxlifecycle2.components.support.RxFragment

class MineMode : AliCommonModel {

    constructor(context: Context?) : super(context)

    /**
     * A null view throws NullPointerException at the !! before the superclass constructor runs,
     * despite the nullable parameter type.
     */
    constructor(view: View?) : super(view!!)

    constructor(rxFragment: RxFragment?) : super(rxFragment)

    /**
     * params and observer are both nullable and passed through unchanged, as in most methods
     * below; null handling is left to getData.
     */
    fun getUserMsg(params: Map<String, Any?>?, observer: ApiResultObserver<out MyMsgVO?>?) {
        getData("RecycleCustomerApi/UserService/v1/getUserMsg", params, observer)
    }

    /**
     * 查询用户个人基础信息
     */
    fun getCustomerInfo(params: Map<String, Any?>?, observer: ApiResultObserver<out UserInfo?>?) {
        getData("RecycleCustomerApi/UserService/v1/getCustomerInfo", params, observer)
    }

    /**
     * 保存客户昵称和头像
     */
    fun updateCustomer(params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?) {
        getData("RecycleCustomerApi/UserService/v1/updateCustomer", params, observer)
    }

    /**
     * 地址列表
     */
    fun getAddressList(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out PageList<AddressDTO>?>?
    ) {
        // Address paths use the dotted Service.method/1.0 form rather than slash-separated
        // segments.
        getData(
            "RecycleMemberCenter.AddressManagementService.addressList/1.0",
            params,
            observer
        )
    }

    /**
     * 添加地址
     */
    fun addAddress(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out Boolean?>?
    ) {
        getData(
            "RecycleMemberCenter.AddressManagementService.addAddress/1.0",
            params,
            observer
        )
    }

    /**
     * 更新地址
     */
    fun updateAddress(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out Boolean?>?
    ) {
        getData(
            "RecycleMemberCenter.AddressManagementService.updateAddress/1.0",
            params,
            observer
        )
    }
    /**
     * 删除地址
     */
    fun deleteAddress(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out Boolean?>?
    ) {
        getData(
            "RecycleMemberCenter.AddressManagementService.deleteAddress/1.0",
            params,
            observer
        )
    }
    /**
     * 地址详情
     */
    fun getAddressDetail(
        params: Map<String, Any?>?,
        observer: ApiResultObserver<out AddressDTO?>?
    ) {
        getData(
            "RecycleMemberCenter.AddressManagementService.detail/1.0",
            params,
            observer
        )
    }

    /**
     * 获取用户实名认证状态
     */
    fun authenticationCustomer(params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?){
        getData("RecycleCustomerApi/UserService/v1/authenticationCustomer",params,observer)
    }

    /**
     * 获取用户二维码
     */
    fun getQRCode(params: Map<String, Any?>?, observer: ApiResultObserver<out QRCodeVO?>?){
        // Uses the UserService path and reads the result as the same QRCodeVO type that
        // InviteModule.getShareQrcode uses.
        getData("RecycleCustomerApi/UserService/getUserQRCode",params,observer)
    }
    /**
     * 退出登录
     */
    fun logout( params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?){
        // Same path as the logout overload below, which sends an empty map instead of caller
        // params.
        getData("RecycleOAuthCenter/oauth/logout",params,observer)
    }

    fun getAccountSafe( params: Map<String, Any?>?, observer: ApiResultObserver<out AccountSafeVO?>?){
        getData("RecycleCustomerApi/UserService/v1/getAccountSafe",params,observer)
    }

    fun bindAlipay( params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?){
        getData("RecycleCustomerApi/UserService/v2/bindAlipay",params,observer)
    }

    /**
     * The result is read as a list of DictionaryBean; which children come back depends on the
     * params given.
     */
    fun getDirctionaryInfo( params: Map<String, Any?>?, observer: ApiResultObserver<out List<DictionaryBean>?>?){
        getData("RecycleCustomerApi/CommonService/v1/childList",params,observer)
    }

    fun bindWeChat( params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?){
            getData("RecycleCustomerApi/UserService/v1/bindWeChat",params,observer)
    }

    fun setPassword( params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?){
        getData("RecycleCustomerApi/LoginService/v1/setPassword",params,observer)
    }

    fun checkOriginalPassword( params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?){
        getData("RecycleCustomerApi/LoginService/v1/checkOriginalPassword",params,observer)
    }

    fun checkPassword( params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?){
        getData("RecycleCustomerApi/LoginService/v1/checkPassword",params,observer)
    }

    /**
     * chestId is placed in the path's query string while params go separately; the true flag
     * selects the four-argument getData overload, as in getOSS.
     */
    fun listAllClassify( chestId:String,params: Map<String, Any?>?, observer: ApiResultObserver<*>?){
        getData("RecycleCustomerApi/ClassifyService/chest/v1/listAllClassify?chestId=$chestId",true,params,observer)
    }

    /**
     * The observer is only reached through getData. When the check fails, nothing is sent and no
     * callback follows. With no cached ossInfo a request is always made. With expiresSecond =
     * 3600, one is made only once nowTime - lastOssGetTime reaches 3540.
     */
    fun getOSS( params: Map<String, Any?>?, observer: ApiResultObserver<out String?>?){
        // Whole seconds since the epoch; the age check below holds only if
        // AppConfig.lastOssGetTime is kept in seconds as well.
        var nowTime:Long = System.currentTimeMillis() / 1000
        val ossInfo = AppConfig.ossInfo
        // Requests temporary OSS credentials depending on the cached info and its age
        if (ossInfo==null || nowTime - AppConfig.lastOssGetTime >= ossInfo.expiresSecond-60){
            getData("RecycleCustomerApi/CommonService/v1/getTempAccess/security",true, params, observer)
        }
    }

    fun cancelAccount( params: Map<String, Any?>?, observer: ApiResultObserver<out Boolean?>?){
        // Like setPassword and the password checks, this returns a Boolean and sends the caller's
        // params unchanged.
        getData("RecycleCustomerApi/LoginService/v1/cancelAccount",  params, observer)
    }

    fun refreshToken(observer: ApiResultObserver<out LoginBean?>?) {
        // If no login info is stored, refresh_token is put in as null rather than left out, which
        // is why the map allows null values.
        val map = HashMap<String, String?>().apply {
            put("refresh_token", AppConfig.getLoginInfo()?.refresh_token)
            put("client_id", "YOUR_CLIENT_ID")
            put("client_secret", "YOUR_CLIENT_SECRET")
            put("grant_type", "refresh_token")
        }
        getData("RecycleOAuthCenter/oauth/token", map, observer)
    }

    /**
     * getPhone and the second logout send an empty HashMap, whereas getFeedbackUnreadCount and
     * getDbsCustomerAmount send null.
     */
    fun getPhone( observer: ApiResultObserver<out ArrayList<PhoneBean>?>?){
        getData("RecycleCustomerApi/CommonService/v1/getServiceTel",HashMap<String, String>(),observer)
    }

    /**
     * This overload takes no params; Kotlin picks it when only the observer is passed.
     */
    fun logout( observer: ApiResultObserver<out Boolean?>?){
        getData("RecycleOAuthCenter/oauth/logout",HashMap<String, String>(),observer)
    }

    fun getFeedbackUnreadCount(observer: ApiResultObserver<out Int?>?) {
        getData("RecycleCustomerApi/CustomerFeedbackService/v1/countProcessedUnRead", null, observer)
    }

    fun getDbsCustomerAmount(observer:ApiResultObserver<out DbsInfoVO?>?){
        getData("RecycleCustomerApi/AccountService/v1/getDbsCustomerAmount",null,observer)
    }

}
