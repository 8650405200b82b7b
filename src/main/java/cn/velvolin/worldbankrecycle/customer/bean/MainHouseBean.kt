/*
 * Holds one household's id, name, weight total and available amount as strings and moves them
 * through an Android Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, since Parcel strings are read back by position rather than by name.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class MainHouseBean(
        var householdId: String?,
        var name: String?,
        var countWeight: String?,
        var availableAmount: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(householdId)
        parcel.writeString(name)
        parcel.writeString(countWeight)
        parcel.writeString(availableAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<MainHouseBean> {
        override fun createFromParcel(parcel: Parcel): MainHouseBean {
            return MainHouseBean(parcel)
        }

        override fun newArray(size: Int): Array<MainHouseBean?> {
            return arrayOfNulls(size)
        }
    }
}
