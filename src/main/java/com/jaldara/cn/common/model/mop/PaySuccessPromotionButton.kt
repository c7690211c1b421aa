/*
 * Writes and reads a pay-success promotion button through an Android Parcel by hand: image,
 * deeplink and name go out as three strings and CREATOR reads them back in the same order into the
 * constructor's positional arguments.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A button of a pay-success promotion: its image and the deep link it opens.
 */
data class PaySuccessPromotionButton(
    @SerializedName("image") var image: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("name") var name: String? = null
) : Parcelable {

    /**
     * Null strings pass through writeString and come back as null from readString, so no presence
     * flag is needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(deeplink)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaySuccessPromotionButton> = object : Parcelable.Creator<PaySuccessPromotionButton> {
            override fun createFromParcel(parcel: Parcel): PaySuccessPromotionButton = PaySuccessPromotionButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PaySuccessPromotionButton?> = arrayOfNulls(size)
        }
    }
}
