/*
 * Holds a household's address, QR code and room number as nullable strings and passes them through
 * an Android Parcel, which reads them back by position in the order they were written.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class HouseQRCodeBean(
        var householdAddress: String?,
        var qrCode: String?,
        var roomNo: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(householdAddress)
        parcel.writeString(qrCode)
        parcel.writeString(roomNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the static field Android requires to rebuild this class from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HouseQRCodeBean> {
        override fun createFromParcel(parcel: Parcel): HouseQRCodeBean {
            return HouseQRCodeBean(parcel)
        }

        override fun newArray(size: Int): Array<HouseQRCodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
