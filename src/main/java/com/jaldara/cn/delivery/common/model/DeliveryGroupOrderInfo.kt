/*
 * Holds the ten texts and image links of a group-order empty state: Gson reads them from JSON and
 * a Parcel passes them between screens. writeToParcel and createFromParcel move all ten as strings
 * in declaration order, so each value lands back in the same constructor slot.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The "empty_info" block of a group-order response: picture, title, description, button text
 * and info line that the group cart page shows, with its sub-description and the instruction
 * entry (title, popup title/image/clause).
 */
data class DeliveryGroupOrderInfo(
    @SerializedName("pic")
    val pic: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("btn_text")
    val btnText: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("sub_description")
    val subDescription: String? = null,
    @SerializedName("instruction_title")
    val instructionTitle: String? = null,
    @SerializedName("instruction_popup_title")
    val instructionPopupTitle: String? = null,
    @SerializedName("instruction_popup_image")
    val instructionPopupImage: String? = null,
    @SerializedName("instruction_popup_clause")
    val instructionPopupClause: String? = null
) : Parcelable {

    /**
     * The field order here is the parcel layout; a new field must be written and read at the same
     * position, or the later values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pic)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(btnText)
        parcel.writeString(info)
        parcel.writeString(subDescription)
        parcel.writeString(instructionTitle)
        parcel.writeString(instructionPopupTitle)
        parcel.writeString(instructionPopupImage)
        parcel.writeString(instructionPopupClause)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR, the companion object becomes the static field that Android's Parcel reads
     * through.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryGroupOrderInfo> {
        /**
         * Passes all ten values by position, so the five fields that have defaults are read as
         * well; a null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryGroupOrderInfo = DeliveryGroupOrderInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DeliveryGroupOrderInfo?> = arrayOfNulls(size)
    }
}
