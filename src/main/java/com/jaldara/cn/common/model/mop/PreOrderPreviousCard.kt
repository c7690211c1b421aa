/*
 * Holds the text of a pre-order card, filled from JSON by Gson's key mapping and carried between
 * Android components as a Parcelable.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreOrderPreviousCard(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("pickup_time_title")
    val pickupTimeTitle: String?,
    @SerializedName("pickup_time_content")
    val pickupTimeContent: String?
) : Parcelable {

    /**
     * Writes the four strings by position, with no names, so createFromParcel must read them back
     * in exactly this order; a null field comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeString(pickupTimeTitle)
        out.writeString(pickupTimeContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the class's static CREATOR field when it rebuilds
     * the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PreOrderPreviousCard> {
        override fun createFromParcel(parcel: Parcel): PreOrderPreviousCard {
            return PreOrderPreviousCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PreOrderPreviousCard?> {
            return arrayOfNulls(size)
        }
    }
}
