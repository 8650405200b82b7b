/*
 * Holds one customer's profile, JWT token and both phone forms; every property is nullable, so
 * each read needs a null check.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

data class CustomerVO(
    var customerId: String?,
    var avatarUrl: String?,
    var nickName: String?,
    var gender: String?,
    var birthday: String?,
    var isCertification: Boolean?,
    var jwtToken: String?,
    var phone:String?,
    var secretPhone:String?

)
