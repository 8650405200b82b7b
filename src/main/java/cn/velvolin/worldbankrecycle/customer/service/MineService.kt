/*
 * Declares Retrofit endpoints for the user's own account: personal and customer info, account
 * safety, QR code, delivery addresses, passwords, Alipay and WeChat binding, logout and
 * authentication. Each call POSTs a map as its request body and returns an RxJava Observable. Read
 * calls wrap a typed payload in ApiResult, while write actions return the raw response text as a
 * String that callers must interpret.
 */
package cn.velvolin.worldbankrecycle.customer.service

import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.bean.mine.AccountSafeVO
import cn.velvolin.worldbankrecycle.customer.bean.mine.AddressDTO
import cn.velvolin.worldbankrecycle.customer.bean.mine.MyMsgVO
import cn.velvolin.worldbankrecycle.customer.bean.mine.QRCodeVO

import com.torbebex.common.mode.ApiResult

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

interface MineService {

    /**
     * 我的信息
     */
    @POST("/v1/getUserMsg")
    fun getUserMsg(@Body params: Map<String, String>)
            : Observable<ApiResult<MyMsgVO>>

    /**
     * 账户与安全
     */
    @POST("/v1/getAccountSafe")
    fun getAccountSafe(@Body params: Map<String, String>)
            : Observable<ApiResult<AccountSafeVO>>

    /**
     *  二维码
     */
    @POST("/v1/getQRCode")
    fun getQRCode(@Body params: Map<String, String>)
            : Observable<ApiResult<QRCodeVO>>

    /**
     * 收货地址列表
     */
    @POST("/v1/addressList")
    fun getAddressList(@Body params: Map<String, String>)
            : Observable<ApiResult<ArrayList<AddressDTO>>>

    /**
     * 添加收货地址
     */
    @POST("/v1/addAddress")
    fun addAddress(@Body params: Map<String, String>)
            : Observable<String>

    /**
     * 收货地址详情
     */
    @POST("/v1/detail")
    fun getDetail(@Body params: Map<String, String>)
            : Observable<ApiResult<AddressDTO>>

    /**
     * 删除收货地址
     */
    @POST("/v1/deleteAddress")
    fun deleteAddress(@Body params: Map<String, String>)
            : Observable<String>

    /**
     * 修改收货地址
     */
    @POST("/v1/updateAddress")
    fun updateAddress(@Body params: Map<String, String>)
            : Observable<String>

    @POST("/v1/setPassword")
    fun setPassword(@Body params: Map<String, String>)
            : Observable<String>

    @POST("/v1/bindAlipay")
    fun bindAlipay(@Body params: Map<String, String>)
            : Observable<String>

    @POST("/v1/bindWeChat")
    fun bindWeChat(@Body params: Map<String, String>)
            : Observable<String>

    @POST("/v1/logout")
    fun logout(@Body params: Map<String, String>)
            : Observable<String>

    /**
     * This is the only endpoint here whose body map takes Any values, so its fields are not
     * limited to strings as in every other call in this interface.
     */
    @POST("/v1/updateCustomer")
    fun updateCustomer(@Body params: Map<String, Any>)
            : Observable<String>


    @POST("/v1/authenticationCustomer")
    fun authenticationCustomer(@Body params: Map<String, String>)
            : Observable<String>

    /**
     * This call and checkPassword both return only the raw response String, so any pass or fail
     * outcome has to be read from that text by the caller.
     */
    @POST("/v1/checkOriginalPassword")
    fun checkOriginalPassword(@Body params: Map<String, String>)
            : Observable<String>

    @POST("/v1/checkPassword")
    fun checkPassword(@Body params: Map<String, String>)
            : Observable<String>

    /**
     * Unlike getUserMsg, which yields MyMsgVO, this returns the UserInfo bean inside ApiResult.
     */
    @POST("/v1/getCustomerInfo")
    fun getCustomerInfo(@Body params: Map<String, String>)
            : Observable<ApiResult<UserInfo>>

}
