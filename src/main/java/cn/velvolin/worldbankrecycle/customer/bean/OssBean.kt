/*
 * Groups access, secret, token, bucket and endpoint strings; expiresSecond is the only
 * non-nullable field and defaults to 0.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class OssBean(
    var access: String? = "",
    var secret: String? = "",
    var securitytoken: String? = "",
    var bucketName: String? = "",
    var token: String? = "",
    var endPoint: String? = "",
    var expiresSecond: Int = 0
){
    /**
     * Prints access, secret, bucketName, endPoint and securitytoken, but leaves out token and
     * expiresSecond.
     */
    override fun toString(): String {
        return "accessKeyId:$access;accessKeySecret: $secret;" +
                " bucketName: $bucketName; endPoint: $endPoint;" +
                " securitytoken: $securitytoken"
    }
}
