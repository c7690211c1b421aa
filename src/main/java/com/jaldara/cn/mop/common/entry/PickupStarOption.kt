/*
 * Holds star option values that Gson parses from snake_case JSON, and is Parcelable so it can be
 * passed in Intents or Bundles. The write and read sides share one layout: a 0/1 presence flag
 * before each nullable Int, then the two strings.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupStarOption(
    @SerializedName("star_unit") val starUnit: Int?,
    @SerializedName("qty") val qty: Int?,
    @SerializedName("used_qty") val usedQty: Int?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("description") val description: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PickupStarOption> {
        override fun createFromParcel(parcel: Parcel): PickupStarOption {
            return PickupStarOption(parcel)
        }

        override fun newArray(size: Int): Array<PickupStarOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (starUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(starUnit)
        }

        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }

        if (usedQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usedQty)
        }

        // The strings get no presence flag, because writeString and readString handle null
        // themselves.
        parcel.writeString(iconUrl)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must match writeToParcel's order. A 0 flag gives null without reading a value.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString()
    )
}
