/*
 * Carries one withdrawal step and makes it Parcelable. The writer and the reader below must agree
 * field for field, because any mismatch shifts every later read.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One step of a withdrawal (WithdrawRecordBean.processList). status: 1 done (green), 2 and 3
 * pending (grey), 4 failed (failReason is shown).
 */
data class WithdrawProcessBean(
    var name: String? = "",
    var time: String? = "",
    var status: Int? = null,
    var failReason: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must mirror createFromParcel: name, time, status flag and value, failReason.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(time)
        // Example: status = 4 writes 1 then 4, and status = null writes 0 then 0.
        parcel.writeInt(if (status == null) 0 else 1)
        parcel.writeInt(status ?: 0)
        parcel.writeString(failReason)
    }

    companion object CREATOR : Parcelable.Creator<WithdrawProcessBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawProcessBean {
            val name = parcel.readString()
            val time = parcel.readString()
            val hasStatus = parcel.readInt() == 1
            // Consumed even when hasStatus is false, so failReason is read from the right
            // position.
            val status = parcel.readInt()
            // failReason is read inside the last argument, after the status ints, matching the
            // last write.
            return WithdrawProcessBean(name, time, if (hasStatus) status else null, parcel.readString())
        }

        override fun newArray(size: Int): Array<WithdrawProcessBean?> {
            return arrayOfNulls(size)
        }
    }
}
