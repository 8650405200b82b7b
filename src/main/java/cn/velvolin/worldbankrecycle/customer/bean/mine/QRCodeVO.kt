/*
 * Holds a QR code string with a user's avatar URL, nickname and weight, all nullable.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

data class QRCodeVO(
    var qrcode: String?,
    var avatarUrl: String?,
    var nickName: String?,
    var weight: String?
)
