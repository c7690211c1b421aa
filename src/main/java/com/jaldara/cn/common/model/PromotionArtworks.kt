/*
 * Carries five optional image strings, one per screen density, and lets them move between Android
 * components as a Parcelable. Gson maps each JSON key to the field with the same name.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionArtworks(
    @SerializedName("image1x")
    var image1x: String? = null,
    @SerializedName("image2x")
    var image2x: String? = null,
    @SerializedName("image3x")
    var image3x: String? = null,
    @SerializedName("image4x")
    var image4x: String? = null,
    @SerializedName("imageHdpi")
    var imageHdpi: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. createFromParcel reads them back by position, so any
     * change to one order must be made to the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(image1x)
        writeString(image2x)
        writeString(image3x)
        writeString(image4x)
        writeString(imageHdpi)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionArtworks> = object : Parcelable.Creator<PromotionArtworks> {
            // Each readString matches one writeString above, so null fields come back as null.
            override fun createFromParcel(parcel: Parcel): PromotionArtworks {
                return PromotionArtworks(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PromotionArtworks?> {
                return arrayOfNulls(size)
            }
        }
    }

}
