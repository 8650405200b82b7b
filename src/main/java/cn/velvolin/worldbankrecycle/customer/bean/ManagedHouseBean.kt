/*
 * Holds one household and its member list, and flattens it to a Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. A presence int comes before
 * the nullable Boolean and Long, and a count comes before the nested HouseMemberBean entries.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class ManagedHouseBean(var button: Boolean?,
                            var createdTime: String?,
                            var householdAddress: String?,
                            var householdId: Long?,
                            var roomNo: String?,
                            var list: MutableList<HouseMemberBean>): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable Boolean, so a leading 0 marks null and 1 means a value follows;
        // true is then written as 1 and false as 0.
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (button!!) 1 else 0)
        }
        parcel.writeString(createdTime)
        parcel.writeString(householdAddress)
        if (householdId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(householdId!!)
        }
        parcel.writeString(roomNo)
        // The size prefix tells the reader how many HouseMemberBean records to read back; each
        // member writes itself inline into the same parcel.
        parcel.writeInt(list.size)
        for (bean in list){
            bean.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManagedHouseBean> = object : Parcelable.Creator<ManagedHouseBean> {
            override fun createFromParcel(source: Parcel): ManagedHouseBean {
                var button: Boolean? = null
                // Mirrors the write side: flag 0 leaves button null, otherwise the next int
                // decides it, so true, false and null are stored as 1,1 then 1,0 then 0.
                if (source.readInt() != 0) {
                    button = source.readInt() != 0
                }
                val createdTime: String? = source.readString()
                val address: String? = source.readString()

                var householdId: Long? = null
                if (source.readInt() != 0) {
                    householdId = source.readLong()
                }
                val roomNo = source.readString()

                // Reads exactly the count written before the members, so the loop consumes only
                // their bytes and leaves the parcel positioned after the list.
                val size = source.readInt()
                val mList = ArrayList<HouseMemberBean>(size)
                for (i in 0 until size){
                    mList.add(HouseMemberBean.CREATOR.createFromParcel(source))
                }
                return ManagedHouseBean(button, createdTime, address, householdId, roomNo, mList)
            }

            override fun newArray(size: Int): Array<ManagedHouseBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
