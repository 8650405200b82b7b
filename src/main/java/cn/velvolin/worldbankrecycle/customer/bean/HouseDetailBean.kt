/*
 * Carries a household's details (address, owner name and phone, house and room numbers, community,
 * available amount, tags and whether to show a button) and makes them Parcelable so Android can
 * pass them between components. writeToParcel flattens the fields in a fixed order, and CREATOR's
 * createFromParcel reads them back in exactly that order, so the two must always change together.
 * The nullable Boolean, Long and Double are each preceded by a 0/1 presence flag. Strings and the
 * tag list rely on Parcel's own null encoding.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 家庭详情
 */
data class HouseDetailBean(var button :Boolean?             // 是否显示按钮
                           ,var householdAddress :String?   // 家庭地址
                           ,var householdId :Long?          // 家庭Id
                           , var name :String? =""          // 户主名
                           , var customerPhone :String?=""  // 户主电话号码
                           , var houseNo :String?=""        // 门牌号
                           , var communityName :String?=""  // 小区名称
                           , var roomNo: String?="" // 房间号
                           , var availableAmount :Double?   // 可用金额
                           , var householdTags :List<String>?   // 标签
                           ): Parcelable{

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<HouseDetailBean> = object : Parcelable.Creator<HouseDetailBean> {
            override fun createFromParcel(parcel: Parcel): HouseDetailBean = with(parcel){
                        // For button, two ints are read: the presence flag, then the value. For
                        // example, written 1,0 reads back as false, while a lone 0 reads back as
                        // null without a second read.
                        HouseDetailBean(if(readInt()==0) null else readInt()!=0
                            ,readString()
                            ,if(readInt()==0) null else readLong()
                            ,readString()
                            ,readString()
                            ,readString()
                            ,readString()
                            ,readString()
                            ,if(readInt()==0) null else readDouble()
                            ,createStringArrayList()
                        )
                     }

            override fun newArray(size: Int): Array<HouseDetailBean?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int){
        with(parcel){
            // The flag lets null be told apart from false, since a single int could only encode
            // two states.
            if(button==null) writeInt(0) else {
                writeInt(1)
                writeInt(if(button!!) 1 else 0)
            }
            writeString(householdAddress)
            if(householdId==null) writeInt(0) else {
                writeInt(1)
                writeLong(householdId!!)
            }
            writeString(name)
            writeString(customerPhone)
            writeString(houseNo)
            writeString(communityName)
            writeString(roomNo)
            if(availableAmount==null) writeInt(0) else {
                writeInt(1)
                writeDouble(availableAmount!!)
            }
            writeStringList(householdTags)
        }
    }
}
