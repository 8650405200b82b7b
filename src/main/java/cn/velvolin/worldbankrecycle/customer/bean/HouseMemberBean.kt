/*
 * Describes one member of a household, with profile fields, whether they are a manager and a UI
 * selection flag, and makes it Parcelable. writeToParcel and CREATOR must keep the same field
 * order, or every later field is read from the wrong slot. The id is preceded by a 0/1 presence
 * flag so that null survives the round trip. The two Booleans are stored as plain ints.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class HouseMemberBean(var avatarUrl :String?         // 头像
                           , var createdTime :String?      //创建时间
                           , var realName :String?          //真实名字
                           , var id :Long?          //客户id
                           , var phone :String?          //电话号码
                           , var nickName :String?          //昵称
                           , var manager :Boolean          //是否是管理员
                           , var checked :Boolean = false          // 是否是选中状态
                           , var remark :String?          //备注名字
                          ):Parcelable{

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<HouseMemberBean> = object : Parcelable.Creator<HouseMemberBean> {
            override fun createFromParcel(parcel: Parcel): HouseMemberBean = with(parcel){
                HouseMemberBean(readString()
                                ,readString()
                                ,readString()
                                ,if(readInt()==0 )null else readLong()
                                ,readString()
                                ,readString()
                                ,readInt()!=0
                                ,readInt()!=0
                                ,readString()
                 )
            }

            override fun newArray(size: Int): Array<HouseMemberBean?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(avatarUrl)
            writeString(createdTime)
            writeString(realName)
            // Without this flag, a null id could not be told apart from any real Long value.
            if(id==null) writeInt(0) else{
                writeInt(1)
                writeLong(id!!)
            }
            writeString(phone)
            writeString(nickName)
            writeInt(if(manager) 1 else 0)
            writeInt(if(checked) 1 else 0)
            writeString(remark)
        }
    }
}
