/*
 * Holds the title, subtitle and image URL of a popup as Gson reads them, and parcels the three
 * nullable strings so the popup can be passed between Android components.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateCoffeeCardPopup(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("image_url")
    val imageUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subTitle)
        writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCoffeeCardPopup> = object : Parcelable.Creator<CreateCoffeeCardPopup> {
            // Strings are read back in the same order writeToParcel wrote them, since a Parcel has
            // no field names and a changed order on either side would swap values between fields.
            override fun createFromParcel(source: Parcel): CreateCoffeeCardPopup = CreateCoffeeCardPopup(
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CreateCoffeeCardPopup?> = arrayOfNulls(size)
        }
    }
}
