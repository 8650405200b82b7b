/*
 * Holds the customer's profile and lets it cross a Parcel. writeToParcel and createFromParcel
 * handle the same ten fields in the same order. gender takes two ints and isCertification takes
 * one, so a full record is eight strings and three ints.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The customer profile (UserService/v1/getCustomerInfo). Stored in MMKV by AppConfig.setUserInfo,
 * so it is Parcelable; every field has a default so UserInfo() gives the empty profile.
 * gender is 1 (男) or 2 (女).
 */
data class UserInfo(
    var id: String? = null,
    var phone: String? = null,
    var nickName: String? = null,
    var customerName: String? = null,
    var realName: String? = null,
    var idCard: String? = null,
    var gender: Int? = null,
    var birthday: String? = null,
    var avatarUrl: String? = null,
    var isCertification: Boolean? = null
) : Parcelable {
    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the fields back in this order; nullable numbers are written as a
     * presence flag followed by the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(phone)
        parcel.writeString(nickName)
        parcel.writeString(customerName)
        parcel.writeString(realName)
        parcel.writeString(idCard)
        // Example: gender = 2 writes 1 then 2. gender = null writes 0 then 0, and the second 0 is
        // read back but discarded.
        parcel.writeInt(if (gender == null) 0 else 1)
        parcel.writeInt(gender ?: 0)
        parcel.writeString(birthday)
        parcel.writeString(avatarUrl)
        // isCertification becomes a single int: null is -1, true is 1, false is 0.
        parcel.writeInt(
            when (isCertification) {
                null -> -1
                true -> 1
                else -> 0
            }
        )
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            val id = parcel.readString()
            val phone = parcel.readString()
            val nickName = parcel.readString()
            val customerName = parcel.readString()
            val realName = parcel.readString()
            val idCard = parcel.readString()
            val hasGender = parcel.readInt() == 1
            // The value is read even when the flag is 0, which keeps every later read aligned with
            // what was written.
            val gender = parcel.readInt()
            val birthday = parcel.readString()
            val avatarUrl = parcel.readString()
            // Any value other than -1 or 1 reads back as false.
            val certification = parcel.readInt()
            return UserInfo(
                id, phone, nickName, customerName, realName, idCard,
                if (hasGender) gender else null, birthday, avatarUrl,
                if (certification == -1) null else certification == 1
            )
        }

        /**
         * Used when arrays of UserInfo are unparcelled; every slot starts as null.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
