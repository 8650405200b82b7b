/*
 * Holds process-wide base hosts in mutable fields that other code may reassign at runtime. The
 * @JvmField fields are exposed to Java as plain static fields with no accessors.
 */
package com.torbebex.common.http

object ApiHost {
    private val TAG = ApiHost::class.java.simpleName
    @JvmField
    var API_HOST: String = "http://www.qq.com.cn"
    var PARTNER_HOST: String = "https://h5-test.example/#/retrieve/retrieve/index"
    var PARTNER_DETAIL_HOST: String = "https://h5-test.example/#/retrieve/order/order-detail?scheduleOrderNum="
    var H5_HOST: String = ""
    var FCM_API_HOST: String = ""
    var FCM_SEARCH_HOST: String = ""
    var FCM_ITEM_HOST: String = ""
    var M_SITE_HOST: String = ""
    @JvmField
    var TRACK_HOST: String = ""
    var API_SOCKET: String = ""

    val url: String
        get() = API_HOST.toString() + "file_server/download?fileId="

    fun logEnvironment() {
    }

}
