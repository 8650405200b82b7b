/*
 * Carries deliverOrderId and totalAmount through a Parcel as two strings.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class MsgOpenBean(var deliverOrderId: String? = "",
                       var totalAmount: String? = ""): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which reads deliverOrderId first and
     * totalAmount second; swapping one side silently swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliverOrderId)
        parcel.writeString(totalAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsgOpenBean> = object : Parcelable.Creator<MsgOpenBean> {
            // A null string that was written comes back as null here, not as the empty-string
            // default.
            override fun createFromParcel(source: Parcel): MsgOpenBean {
                return MsgOpenBean(source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<MsgOpenBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
