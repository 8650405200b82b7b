/*
 * Holds one saved customer address, with name, phone, area fields, coordinates kept as strings and
 * a default flag, and moves it through Android Parcels. Every constructor parameter has a default,
 * so AddressDTO() builds an empty address. Writing and reading share one field order, eleven
 * strings, then the encoded Boolean, then id, so adding or reordering a field means changing both
 * sides.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

import android.os.Parcel
import android.os.Parcelable

data class AddressDTO(
    var customerId: String?="",

    var realName: String?="",

    var phone: String?="",

    var city: String?="",

    var region: String?="",

    var district: String?="",

    var address: String?="",

    var communityAddress: String?="",

    var lat: String?="",

    var lng: String?="",

    var addressName: String?="",

    var def: Boolean?=false,

    var id: String?="",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerId)
        dest.writeString(realName)
        dest.writeString(phone)
        dest.writeString(city)
        dest.writeString(region)
        dest.writeString(district)
        dest.writeString(address)
        dest.writeString(communityAddress)
        dest.writeString(lat)
        dest.writeString(lng)
        dest.writeString(addressName)
        // null marker first, then the value itself
        if (def == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (def == true) 1 else 0)
        }
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<AddressDTO> {
        override fun createFromParcel(parcel: Parcel): AddressDTO {
            // The first readInt is the null marker, and a second int is read only when that marker
            // is nonzero. This matches writeToParcel, so the last readString lines up with id.
            return AddressDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressDTO?> {
            return arrayOfNulls(size)
        }
    }
}
