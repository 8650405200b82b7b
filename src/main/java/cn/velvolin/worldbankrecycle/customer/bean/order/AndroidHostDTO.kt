/*
 * Carries one host record, with its classify entries and display tags, between Android components
 * through a Parcel. The Parcel constructor reads values in exactly the order writeToParcel writes
 * them, and CREATOR builds instances through that constructor. Any field added, removed or
 * reordered on one side must be changed the same way on the other side, or later values are read
 * from the wrong offsets.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

import android.os.Parcel
import android.os.Parcelable

data class AndroidHostDTO(
        var id:String?,
        var chestName: String?,
        var lat:String?,
        var lng:String?,
        var distance:String,
        var distanceUnit:String?,
        var walkingTimeHide:String?,
        var serverTime:String?,

        var address:String?,

        var hostDeliverStatus:String?,
        var classifyList: ArrayList<ClassifyDTO>,
        var fullDeviceList: ArrayList<String>?,
        var homeDisplayTagDTOS: ArrayList<DeviceTagBean>?
):Parcelable{
    /**
     * distance is read with a non-null assertion, which holds because writeToParcel always writes
     * it from a non-null property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().run {
                // classifyList has no presence flag, only a count, so it always comes back
                // non-null; a count of 2 reads two ClassifyDTO records back to back.
                val lis = ArrayList<ClassifyDTO>(this)
                for (index in 0 until this){
                    lis.add(ClassifyDTO.CREATOR.createFromParcel(parcel))
                }
                lis
            },
            parcel.createStringArrayList(),
            // presence flag first, then the list size
            parcel.readInt().run {
                // A zero flag means the list was null when written, so no size follows and nothing
                // more is read for this field.
                if (this==0) return@run null
                val size = parcel.readInt()
                val lis = ArrayList<DeviceTagBean>(size)
                for (index in 0 until size){
                    lis.add(DeviceTagBean.CREATOR.createFromParcel(parcel))
                }
                lis
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(chestName)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(distance)
        parcel.writeString(distanceUnit)
        parcel.writeString(walkingTimeHide)
        parcel.writeString(serverTime)

        parcel.writeString(address)

        parcel.writeString(hostDeliverStatus)
        // The count must come before the entries, because the constructor reads it first to know
        // how many ClassifyDTO records follow.
        parcel.writeInt(classifyList.size)
        classifyList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(fullDeviceList)
        // An empty list still writes flag 1 and size 0, so it reads back as an empty list rather
        // than null.
        if (homeDisplayTagDTOS==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(homeDisplayTagDTOS!!.size)
            homeDisplayTagDTOS!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<AndroidHostDTO> {
        override fun createFromParcel(parcel: Parcel): AndroidHostDTO {
            return AndroidHostDTO(parcel)
        }

        override fun newArray(size: Int): Array<AndroidHostDTO?> {
            return arrayOfNulls(size)
        }
    }
}
