/*
 * Holds one house audit record (applicant, room address, owner and status) and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always change together. The id is written as a presence flag followed by its value, and every
 * string is read back with a non-null assertion.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HouseAuditBean(
        /**
         * id : 1
         * phone : 手机号
         * customerName : 用户名
         * createdTime : 创建时间
         * finishTime : 完成时间
         * status : 1 未审核1 已通过2 已驳回3 已取消4
         * communityName : 小区名
         * building : 1栋
         * unit : 1单位
         * roomNo : 201
         * householdCustomerName : 房主名
         * householdCustomerPhone : 房主手机号
         */
        var id: Int?,
        var phone: String,
        var customerName: String,
        var createdTime: String,
        var finishTime: String,
        var status: Int,
        var communityName: String,
        var building: String,
        var unit: String,
        var roomNo: String,
        var householdCustomerName: String,
        var householdCustomerPhone: String
) : Parcelable {

        /**
         * Writes the fields in constructor order; createFromParcel relies on this exact sequence,
         * so adding or reordering a field here without mirroring it below shifts every later
         * value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A leading 0/1 flag marks whether the nullable id follows
                val currentId = id
                // For example, a null id writes a single 0, while an id of 5 writes 1 and then 5,
                // two ints.
                if (currentId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(currentId)
                }
                parcel.writeString(phone)
                parcel.writeString(customerName)
                parcel.writeString(createdTime)
                parcel.writeString(finishTime)
                parcel.writeInt(status)
                parcel.writeString(communityName)
                parcel.writeString(building)
                parcel.writeString(unit)
                parcel.writeString(roomNo)
                parcel.writeString(householdCustomerName)
                parcel.writeString(householdCustomerPhone)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<HouseAuditBean> {
                        override fun createFromParcel(parcel: Parcel): HouseAuditBean {
                                // The first readInt consumes the flag, and a second int is read as
                                // the id only when the flag is non-zero. This matches the one or
                                // two ints written above. Every string is asserted non-null, so a
                                // null string in the parcel makes the read throw.
                                return HouseAuditBean(if (parcel.readInt() == 0) null else parcel.readInt(),
                                        parcel.readString()!!,
                                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                                        parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                                        parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<HouseAuditBean?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
