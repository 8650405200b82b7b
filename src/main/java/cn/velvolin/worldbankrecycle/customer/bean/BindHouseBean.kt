/*
 * Carries a bound household's record and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must walk the nine fields in the same order. Each nullable Boolean,
 * Long or Double gets an int presence flag in front of it so that a null survives the round trip.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class BindHouseBean(
    var adminButton: Boolean?,
    var bindTime: String?,
    var button: Boolean?,
    var householdAddress: String?,
    var householdId: Long?,
    var roomNo: String?,
    var countWeight: String?,  //减碳重量
    var availableAmount: Double?,
    var communityName: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        adminButton?.let {
            parcel.writeInt(1)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader turns any
            // nonzero value back into true.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Strings need no flag because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(bindTime)
        button?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(householdAddress)
        householdId?.let {
            parcel.writeInt(1)
            // For example, householdId 42 writes 1 and then 42L, while null writes only 0, so the
            // reader skips readLong.
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(roomNo)
        parcel.writeString(countWeight)
        availableAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(communityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BindHouseBean> {
        override fun createFromParcel(parcel: Parcel): BindHouseBean {
            // The arguments follow the constructor order, which matches the write order;
            // reordering either side shifts every later read onto the wrong bytes.
            return BindHouseBean(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BindHouseBean?> {
            return arrayOfNulls(size)
        }
    }
}
