/*
 * Holds star-redemption values that Gson reads from snake_case JSON keys, and is Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must keep the
 * same field order. Each nullable number is written as a 0/1 presence flag, followed by the value
 * only when the flag is 1. starText is written last without a flag.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupStarInfo(
    @SerializedName("btn_available") val btnAvailable: Int?,
    @SerializedName("available_star_num") val availableStarNum: Float?,
    @SerializedName("used_star_num") val usedStarNum: Int?,
    @SerializedName("star_discount_amount") val starDiscountAmount: Int?,
    @SerializedName("star_text") val starText: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PickupStarInfo> {
        override fun createFromParcel(parcel: Parcel): PickupStarInfo {
            return PickupStarInfo(parcel)
        }

        override fun newArray(size: Int): Array<PickupStarInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when the value is exactly 1; null, 0 or any other number gives false.
     */
    fun isBtnAvailable() = btnAvailable != null && btnAvailable == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (btnAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(btnAvailable)
        }

        if (availableStarNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is the only Float field, so the reader must call readFloat at the same
            // position.
            parcel.writeFloat(availableStarNum)
        }

        if(usedStarNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usedStarNum)
        }

        if (starDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(starDiscountAmount)
        }
        parcel.writeString(starText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in the order writeToParcel wrote. A 0 flag yields null without reading a value;
     * otherwise the next int or float is read. For example, a null btnAvailable writes only 0, so
     * the following readInt is already availableStarNum's flag.
     */
    constructor(source: Parcel) : this(
        if(source.readInt() == 0) {
            null
        } else {
            source.readInt()
        },
        if(source.readInt() == 0) {
            null
        } else {
            source.readFloat()
        },
         if (source.readInt() == 0) {
            null
        } else {
            source.readInt()
        },
        if(source.readInt() == 0) {
            null
        } else {
            source.readInt()
        },
        source.readString()
    )
}
