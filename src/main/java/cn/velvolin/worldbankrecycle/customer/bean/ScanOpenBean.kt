/*
 * Carries a cabinet scan result as a Parcelable so it can travel between Android components.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order through the primary constructor, so the two sequences must always change
 * together. The nullable Int second travels as a presence flag plus a value, and each Boolean
 * travels as the Int 1 or 0.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanOpenBean(
    //机柜ID
    var hostId: String?,
    //机柜编号
    var hostNo: String?,
    //机柜状态变化时间间隔（单位：秒）
    var second: Int? = 0,
    //机柜类型
    var type: String?,
    //租户id
    var tenantId: String?,
    //本次请求的唯一标识符
    var token: String?,
    //机柜类型ID
    var classifyId: String?,
    //机柜类型图片URL
    var classifyIcon: String?,
    //机柜设备编码
    var deviceNo: String?,
    var message: String?,
    //操作
    var action: Int,
    //是否需要确认下机
    var confirmGuest: Boolean,
    //投递限制数
    var deliverLimitCount: String?,
    //强制用户投递同一类型的垃圾
    var forBidClassify: Boolean,
    // 投递限制方式
    var guestLimitType: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanOpenBean> = object : Parcelable.Creator<ScanOpenBean> {

            override fun createFromParcel(source: Parcel): ScanOpenBean {
                // Arguments bind to the constructor by position, so a read that is missing or out
                // of order shifts every later field onto the wrong value.
                return ScanOpenBean(
                    source.readString(),
                    source.readString(),
                    // presence flag, then the value when present
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ScanOpenBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hostId)
        dest.writeString(hostNo)
        // Copying into a local lets the null check and the write see one value and lets the smart
        // cast to Int apply.
        val second = this.second
        // Null writes only the flag 0, which reads back as null; a value of 7 writes 1 and then 7,
        // which reads back as 7.
        if (second == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(second)
        }
        dest.writeString(type)
        dest.writeString(tenantId)
        dest.writeString(token)
        dest.writeString(classifyId)
        dest.writeString(classifyIcon)
        dest.writeString(deviceNo)
        dest.writeString(message)
        dest.writeInt(action)
        // On read, any nonzero Int becomes true, which matches this 1 or 0 encoding.
        dest.writeInt(if (confirmGuest) 1 else 0)
        dest.writeString(deliverLimitCount)
        dest.writeInt(if (forBidClassify) 1 else 0)
        dest.writeInt(guestLimitType)
    }

}
