/*
 * Carries a named, coloured tag with a sort position and implements Parcelable by hand. Its fields
 * are written to and read from a Parcel in one fixed order.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

import android.os.Parcel
import android.os.Parcelable

data class DeviceTagBean(
    /**
     * 标签名称
     */
    var tagName: String?,
    /**
     * 颜色
     */
    var color: String?,
    /**
     * 排序
     */
    var sortOrder: Int,
    ) : Parcelable {

    /**
     * The write order of tagName, color, then sortOrder must match the reads in createFromParcel,
     * or the fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagName)
        parcel.writeString(color)
        parcel.writeInt(sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the static field Android looks up to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeviceTagBean> {
        override fun createFromParcel(parcel: Parcel): DeviceTagBean {
            return DeviceTagBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeviceTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
