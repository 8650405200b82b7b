/*
 * Flattens one withdrawal record into a Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The process list goes last,
 * after a 0/1 null flag and a size, and each element is handled by WithdrawProcessBean's own
 * parcel code.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class WithdrawRecordBean(
    var status: Int,
    var orderTime: String? = "",
    var amount:Double,
    var payType:Int,
    var withdrawOrderNum:String?,
    var orderNum:String?,
    var failReason:String?,
    var id:String,
    var processList: List<WithdrawProcessBean>?,
):Parcelable{
    companion object{
        @JvmField
        val CREATOR=object :Parcelable.Creator<WithdrawRecordBean>{
            // A null id read back becomes "" because the id field cannot hold null, while other
            // null strings stay null.
            override fun createFromParcel(parcel: Parcel)=WithdrawRecordBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                //先读取标记，0表示列表为空，否则读取大小和元素
                if (parcel.readInt() == 0) null else {
                    // For example, flag 1 then size 3 reads three elements; flag 1 with size 0
                    // gives an empty list, not null.
                    val size = parcel.readInt()
                    val tempList = ArrayList<WithdrawProcessBean>(size)
                    var i = 0
                    while (i < size) {
                        //创建元素添加到列表中
                        tempList.add(WithdrawProcessBean.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    /* 返回得到的列表 */
                    tempList
                },
            )

            override fun newArray(size: Int): Array<WithdrawRecordBean?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0, as no file descriptors are written.
     */
    override fun describeContents()=0

    /**
     * Any change in the order of these writes shifts every later read in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(orderTime)
        parcel.writeDouble(amount)
        parcel.writeInt(payType)
        parcel.writeString(withdrawOrderNum)
        parcel.writeString(orderNum)
        parcel.writeString(failReason)
        parcel.writeString(id)
        if (processList == null) {
            /*
                       * 列表为空
                       */
            /* 写入0，表示列表为空 */
            parcel.writeInt(0)
        } else {
            /*
                   * 列表非空
                   */
            /* 写入1，表示列表非空 */
            parcel.writeInt(1)
            /* 获取非空列表 */
            val tempList = processList!!
            /* 先写入列表大小，用于反序列化 */
            parcel.writeInt(tempList.size)
            /* 遍历列表中的元素 */
            for (bean in tempList) {
                // Elements are written inline with the same flags, so their CREATOR must read back
                // exactly what this writes.
                bean.writeToParcel(parcel, flags)
            }
        }
    }
}
