/*
 * Carries three artwork strings for a promotion modal, which Gson fills from keys that include
 * "modal@2x" and "modal@3x", and which can pass between Android components inside a Parcel.
 */
package com.jaldara.cn.account.data.local.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionModalArtworksModel(
    var modal: String = "",
    @SerializedName("modal@2x") var modal2x: String = "",
    @SerializedName("modal@3x") var modal3x: String = ""
) : Parcelable {

    /**
     * Writes the fields in the same order that createFromParcel reads them; reordering either side
     * would swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modal)
        out.writeString(modal2x)
        out.writeString(modal3x)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionModalArtworksModel> = object :
            Parcelable.Creator<PromotionModalArtworksModel> {
            // Each readString result is asserted non-null, so a parcel that lacks these strings
            // throws.
            override fun createFromParcel(parcel: Parcel): PromotionModalArtworksModel {
                return PromotionModalArtworksModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PromotionModalArtworksModel?> =
                arrayOfNulls(size)
        }
    }
}
