/*
 * Holds one coin log entry (status, amount, payment type, order number and an optional failure
 * reason) and writes it to and reads it from an Android Parcel. The reads in CREATOR must follow
 * the same field order as writeToParcel.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class HouseCoinLogBean(
        /**
         * id: 1,
         * status: 1,  //0审核未通过，1审核已通过，2待审核,3取消
         * orderTime,
         * amount: 120,
         * payType: 1,     //支付类型：1收款码支付，2现金支付，3银行账户转账支付4微信5支付宝
         * orderNum, //订单号
         * failReason: "打款失败",  //支付失败原因
         */
        var id: String?,
        var status: Int,
        var orderTime: String? = "",
        var amount: Double,
        var payType: Int,
        var orderNum: String,
        var failReason: String?
) : Parcelable {

        /**
         * The nullable strings id, orderTime and failReason are written directly, because
         * writeString accepts null and readString returns it unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeInt(status)
                parcel.writeString(orderTime)
                parcel.writeDouble(amount)
                parcel.writeInt(payType)
                parcel.writeString(orderNum)
                parcel.writeString(failReason)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<HouseCoinLogBean> {
                        // The arguments are positional, so orderTime is always taken from the
                        // parcel and its empty-string default never applies here. Only orderNum is
                        // asserted non-null.
                        override fun createFromParcel(parcel: Parcel): HouseCoinLogBean {
                                return HouseCoinLogBean(parcel.readString(), parcel.readInt(),
                                        parcel.readString(), parcel.readDouble(), parcel.readInt(),
                                        parcel.readString()!!, parcel.readString())
                        }

                        override fun newArray(size: Int): Array<HouseCoinLogBean?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
