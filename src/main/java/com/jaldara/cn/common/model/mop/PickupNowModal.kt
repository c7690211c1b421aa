/*
 * Parcels the pick-up-now dialog by hand: writeToParcel writes the six texts in declaration order,
 * title through buttonURL, and CREATOR hands six readString results positionally to the
 * constructor, so reordering either side, or adding a field to only one, shifts every later value.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The "pick up now" dialog of a pending order: its texts, buttons and the link of the time picker.
 */
data class PickupNowModal(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("notification") var notification: String? = null,
    @SerializedName("positive_button") var positiveButton: String? = null,
    @SerializedName("negative_button") var negativeButton: String? = null,
    @SerializedName("button_url") var buttonURL: String? = null
) : Parcelable {

    /**
     * No presence flags are used, since every field is a nullable String and writeString and
     * readString carry null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(notification)
        parcel.writeString(positiveButton)
        parcel.writeString(negativeButton)
        parcel.writeString(buttonURL)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupNowModal> = object : Parcelable.Creator<PickupNowModal> {
            override fun createFromParcel(parcel: Parcel): PickupNowModal = PickupNowModal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // newArray gives an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<PickupNowModal?> = arrayOfNulls(size)
        }
    }
}
