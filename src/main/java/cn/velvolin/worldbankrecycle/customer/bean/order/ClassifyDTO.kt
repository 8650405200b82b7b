/*
 * Holds one classify entry and flattens it to a Parcel as three strings followed by an optional
 * ratio. AndroidHostDTO writes and reads these records inline within its own parcel, so the field
 * order here must stay the same on both sides.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

import android.os.Parcel
import android.os.Parcelable

data class ClassifyDTO(
        var classifyName:String?,
        var classifyDeliveryStatus:String?,
        var classifyIcon:String?,
        var fulWarehouseRatio:Double?

):Parcelable{
    companion object{
        const val STATUS_NORMAL = 1
        const val STATUS_FULL = 2
        const val STATUS_BROKEN = 3
        const val STATUS_OFFLINE = 4

        @JvmField
        val CREATOR: Parcelable.Creator<ClassifyDTO> = object : Parcelable.Creator<ClassifyDTO> {
            override fun createFromParcel(parcel: Parcel): ClassifyDTO {
                return ClassifyDTO(parcel)
            }

            override fun newArray(size: Int): Array<ClassifyDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().run {
                // A zero flag means the ratio was null; otherwise the double follows, so writing 1
                // then 0.75 reads back as 0.75.
                if (this==0) return@run null
                return@run parcel.readDouble()
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classifyName)
        parcel.writeString(classifyDeliveryStatus)
        parcel.writeString(classifyIcon)
        // Parcel has no nullable double, so a 0 or 1 flag is written first to record whether a
        // value follows.
        fulWarehouseRatio.let {
            if (it==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
