/*
 * Carries the token fields of a login response together with the second at which it was stored,
 * and moves them through an Android Parcel. Six strings are written first, then expires_in and
 * saveTime, each behind an int flag. The Parcel constructor reads them back in exactly that order,
 * so any change to one side must be mirrored on the other.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * saveTime defaults to whole seconds of the current time when the object is built without it, e.g.
 * 12345 ms becomes 12.
 */
data class LoginBean(
        var access_token: String? = "",
        var user_id: String? = "",
        var iss: String? = "",
        var jti: String? = "",
        var token_type: String? = "",
        var refresh_token: String? = "",
        var expires_in: Long? = 0L,
        var saveTime:Long? = System.currentTimeMillis()/1000
): Parcelable {
    // Nullable longs are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(user_id)
        parcel.writeString(iss)
        parcel.writeString(jti)
        parcel.writeString(token_type)
        parcel.writeString(refresh_token)
        // Copying the var into a local lets Kotlin smart-cast it to Long for writeLong.
        val expiresIn = expires_in
        if (expiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiresIn)
        }
        val savedAt = saveTime
        if (savedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(savedAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(parcel)
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
