/*
 * Models a congratulation message that Gson fills from JSON using the serialized names, and that
 * Android components pass to one another as a Parcelable. writeToParcel and the Parcel constructor
 * must use the same field order: title, then a presence flag with the nested sub title, then
 * greeting, description, bottomMessage, bonusTitle and bonusSubTitle.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupCongratulation(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: CongratulationSubTitle?,
    @SerializedName("greeting")
    val greeting: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("bottom_message")
    val bottomMessage: String?,
    @SerializedName("bonus_title")
    val bonusTitle: String?,
    @SerializedName("bonus_sub_title")
    val bonusSubTitle: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading int flag tells whether the sub title follows (0 means null)
        if (parcel.readInt() == 0) null else CongratulationSubTitle.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val subTitle = this.subTitle
        if (subTitle == null) {
            // A null sub title takes a single 0 and no payload, so the reader skips
            // CongratulationSubTitle completely.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline into this same parcel, so its creator
            // must read back exactly these values before greeting is read.
            subTitle.writeToParcel(parcel, flags)
        }
        parcel.writeString(greeting)
        parcel.writeString(description)
        parcel.writeString(bottomMessage)
        parcel.writeString(bonusTitle)
        parcel.writeString(bonusSubTitle)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when
     * unparceling, and newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PickupCongratulation> {
        override fun createFromParcel(parcel: Parcel): PickupCongratulation {
            return PickupCongratulation(parcel)
        }

        override fun newArray(size: Int): Array<PickupCongratulation?> {
            return arrayOfNulls(size)
        }
    }

}
