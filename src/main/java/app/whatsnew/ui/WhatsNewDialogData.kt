/*
 * Holds the content for the what's-new dialog and makes it Parcelable, so it can be written to and
 * rebuilt from an Android Parcel. Parcels are read by position, so the constructor and
 * writeToParcel must keep the same field order.
 */
package app.whatsnew.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * what'New页面展示的数据
 */
data class WhatsNewDialogData(

        //主标题
        val primaryTitle: String,

        //副标题
        val secondTitle: String?,

        //图片地址
        val contentImageSrc: String,

        //内容
        val contentDetails: List<String>,

        //目标deeplink按钮文案
        val targetDeepLinkBtnText: String,

        //跳转的deeplink
        val targetDeepLink: String?

) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them. The non-null assertions throw if a
     * required string or the list comes back null, while secondTitle and targetDeepLink may stay
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryTitle)
        parcel.writeString(secondTitle)
        parcel.writeString(contentImageSrc)
        parcel.writeStringList(contentDetails)
        parcel.writeString(targetDeepLinkBtnText)
        parcel.writeString(targetDeepLink)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because the Android framework looks up that static field
     * to rebuild instances. newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<WhatsNewDialogData> {
        override fun createFromParcel(parcel: Parcel): WhatsNewDialogData {
            return WhatsNewDialogData(parcel)
        }

        override fun newArray(size: Int): Array<WhatsNewDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
