/*
 * Holds an id/value pair that can be passed between Android components as a Parcelable. Both
 * fields are written and read back in the same order, id then value.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class DictionaryBean(var id: String, var value: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DictionaryBean> {
        override fun createFromParcel(parcel: Parcel): DictionaryBean {
            // A null string read from the parcel becomes an empty string, so the non-null fields
            // always get a value.
            return DictionaryBean(parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<DictionaryBean?> {
            return arrayOfNulls(size)
        }
    }

}
