/*
 * Holds an id and value string pair that Android can pass through a Parcel: writeToParcel writes
 * the two strings, and CREATOR rebuilds the bean from them.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class PhoneBean(var id:String?="",var value:String?=""):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneBean> {
            override fun createFromParcel(parcel: Parcel) =
                PhoneBean(parcel.readString(),parcel.readString())


            override fun newArray(size: Int): Array<PhoneBean?> =
                arrayOfNulls(size)


        }
    }

    override fun describeContents() = 0

    /**
     * The write order, id then value, must match the read order in createFromParcel, or the two
     * fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
    }
}
