/*
 * Holds a title, color and image string parsed by Gson and passes them between Android components
 * as a Parcelable.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioFood(
    @SerializedName("title")
    val title: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("image")
    val image: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCalleVioFood> {
            override fun createFromParcel(parcel: Parcel): DeliveryCalleVioFood =
                DeliveryCalleVioFood(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<DeliveryCalleVioFood?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The strings are written as title, color, image, the same order createFromParcel reads them.
     * writeString accepts null, so no presence flag is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(color)
        writeString(image)
    }
}
