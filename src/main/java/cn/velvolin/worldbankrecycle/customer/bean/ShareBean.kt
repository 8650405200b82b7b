/*
 * Holds the title, subtitle, link and picture address for a share action and passes them between
 * components as a Parcelable. The four strings are written and read in the same order, so a
 * parceled copy keeps nulls as nulls instead of falling back to the constructor defaults.
 */
package cn.velvolin.worldbankrecycle.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareBean(
    var title: String? = "分享标题",
    var info: String? = "副标题",
    var url: String? = "https://wiki.open.qq.com/wiki/%E5%88%86%E4%BA%AB%E6%B6%88%E6%81%AF%E5%88%B0QQ%EF%BC%88%E5%AE%9A%E5%90%91%E5%88%86%E4%BA%AB%EF%BC%89",
    var picUrl: String? = "https://share-assets.example/file/1657541824334/8.jpeg?Expires=1657805985&OSSAccessKeyId=YOUR_OSS_ACCESS_KEY_ID&Signature=YOUR_OSS_SIGNATURE",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareBean> = object : Parcelable.Creator<ShareBean> {

            override fun createFromParcel(source: Parcel): ShareBean {
                // All four values are passed by position, so the defaults never apply here; a
                // title written as null comes back null.
                return ShareBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<ShareBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(info)
        dest.writeString(url)
        dest.writeString(picUrl)
    }

}
