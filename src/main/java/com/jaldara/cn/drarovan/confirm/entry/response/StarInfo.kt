/*
 * Holds star data parsed from JSON by Gson, where each @SerializedName key sets one property, and
 * passes it between Android components as a Parcelable. writeToParcel lays out the nine properties
 * in constructor order and CREATOR reads them back in that same order, so the two must change
 * together. Five of the properties override members of EntranceItem.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StarInfo (
        @SerializedName("title") override val title: String?,
        @SerializedName("btnAvailable") override val btnAvailable: Int?,
        @SerializedName("availableStarNum") val availableStarNum: Float?,
        @SerializedName("starDiscountAmount") val starDiscountAmount: Int?,
        @SerializedName("entranceText") override val entranceText: String?,
        @SerializedName("backgroundColor") override val backgroundColor: String?,
        @SerializedName("usedStarNum") val usedStarNum: Int?,
        @SerializedName("experienceLevelPromotionText") val experienceLevelPromotionText: String?,
        @SerializedName("benefitStatus") override val benefitStatus: String?
) : Parcelable, EntranceItem {
    override fun describeContents(): Int {
        return  0
    }

    /**
     * Strings are written directly, since Parcel.writeString accepts null. Each nullable number
     * gets a presence int first, so btnAvailable = 3 writes 1 then 3, while null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (btnAvailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(btnAvailable)
        }

        if (availableStarNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // availableStarNum is the one Float, so the reader must use readFloat at this
            // position.
            out.writeFloat(availableStarNum)
        }

        if (starDiscountAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(starDiscountAmount)
        }

        out.writeString(entranceText)
        out.writeString(backgroundColor)

        if (usedStarNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(usedStarNum)
        }

        out.writeString(experienceLevelPromotionText)
        out.writeString(benefitStatus)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StarInfo> = object : Parcelable.Creator<StarInfo> {
            override fun createFromParcel(parcel: Parcel): StarInfo {
                // Kotlin evaluates arguments left to right, so each flag is read just before the
                // value it guards, and a 0 flag gives null without reading any further.
                return StarInfo(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<StarInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
