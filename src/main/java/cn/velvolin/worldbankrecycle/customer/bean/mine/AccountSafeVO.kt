/*
 * Carries an account's phone number plus its linked Alipay and WeChat nicknames and ids, and lets
 * Android pass it between components inside a Parcel. A Parcel is read back by position, so
 * writeToParcel and createFromParcel must visit the five strings in the same order.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

import android.os.Parcel
import android.os.Parcelable

data class AccountSafeVO(
    /**
     * 手机号
     */
    var phone: String?,
    /**
     * 支付宝呢称
     */
    var alipayNickName: String?,
    /**
     * 微信呢称
     */
    var wechatNickName: String?,
    /**
     * 支付宝openId
     */
    var alipayId: String?,
    /**
     * 微信openId
     */
    var wechatOpenId: String?,
) : Parcelable {
    /**
     * Writes the fields in constructor order; a null string comes back as null after the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(alipayNickName)
        parcel.writeString(wechatNickName)
        parcel.writeString(alipayId)
        parcel.writeString(wechatOpenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks the creator up by the name CREATOR, so this companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<AccountSafeVO> {
        override fun createFromParcel(parcel: Parcel): AccountSafeVO {
            return AccountSafeVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountSafeVO?> {
            return arrayOfNulls(size)
        }
    }
}
