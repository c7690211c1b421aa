/*
 * Holds four nullable text fields of a pre-order card, filled by Gson from the snake_case keys in
 * the annotations and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must keep the same field order, because the parcel carries values by position only.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreOrderCard(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("delivery_time_title")
    val deliveryTimeTitle: String?,
    @SerializedName("delivery_time_content")
    val deliveryTimeContent: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the strings in constructor order. writeString accepts null, so absent fields survive
     * the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(content)
        writeString(deliveryTimeTitle)
        writeString(deliveryTimeContent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreOrderCard> = object : Parcelable.Creator<PreOrderCard> {
            override fun createFromParcel(source: Parcel): PreOrderCard = PreOrderCard(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<PreOrderCard?> = arrayOfNulls(size)
        }
    }
}
