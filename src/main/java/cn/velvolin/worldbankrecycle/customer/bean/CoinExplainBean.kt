/*
 * Holds an id and value string pair that can travel between Android components as a Parcelable.
 * writeToParcel writes id then value, and the private Parcel constructor reads them back in that
 * same order.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class CoinExplainBean(var id: String, var value: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinExplainBean> = object : Parcelable.Creator<CoinExplainBean> {
            override fun createFromParcel(source: Parcel): CoinExplainBean = CoinExplainBean(source)
            override fun newArray(size: Int): Array<CoinExplainBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow the order of writeToParcel; a null string in the parcel throws because of
     * the non-null assertions.
     */
    private constructor(source: Parcel) : this(source.readString()!!, source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
    }
}
