/*
 * Carries share data for a link, title, introduction, image and mini program fields. Gson fills
 * the annotated properties from the JSON keys named in @SerializedName, and Parcelable lets an
 * instance pass between Android components. The Parcel constructor, writeToParcel and CREATOR make
 * one round trip over the same nine strings.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceShareInfo(
    @SerializedName("shareLink")
    var shareLink: String? = null,
    @SerializedName("shareTitle")
    var shareMainTitle: String? = null,
    @SerializedName("shareIntroduce")
    var shareIntroduce: String? = null,
    val shareDescription: String? = null,
    @SerializedName("sharePic")
    var shareImageUrl: String? = null,
    var shareImg: String? = null,
    var miniProgramPath: String? = null,
    val miniProgramType: String? = null,
    val userName: String? = null
) : Parcelable {

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. Moving a field in
     * only one of the two places shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        shareLink = parcel.readString(),
        shareMainTitle = parcel.readString(),
        shareIntroduce = parcel.readString(),
        shareDescription = parcel.readString(),
        shareImageUrl = parcel.readString(),
        shareImg = parcel.readString(),
        miniProgramPath = parcel.readString(),
        miniProgramType = parcel.readString(),
        userName = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(shareLink)
        writeString(shareMainTitle)
        writeString(shareIntroduce)
        writeString(shareDescription)
        writeString(shareImageUrl)
        writeString(shareImg)
        writeString(miniProgramPath)
        writeString(miniProgramType)
        writeString(userName)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ECommerceShareInfo> {
            override fun createFromParcel(parcel: Parcel): ECommerceShareInfo {
                return ECommerceShareInfo(parcel)
            }

            override fun newArray(size: Int): Array<ECommerceShareInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
