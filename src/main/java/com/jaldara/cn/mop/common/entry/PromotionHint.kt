/*
 * Holds a promotion hint text and two integer switches, read from JSON through Gson names and sent
 * between components as a Parcelable. The helpers turn the switches into booleans and a color name
 * for display. Parceling writes hintText first, then each int behind a 0/1 presence flag, and the
 * constructor reads them back in that order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionHint(
    @SerializedName("hint_text_android") val hintText: String?,
    @SerializedName("match_highest") val matchHighest: Int?,
    @SerializedName("show_hint") val showHint: Int?
) : Parcelable {
    /**
     * Both conditionals read the flag first. The second is written the other way round but gives
     * the same result: a flag of 0 yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    fun getPromotionDes(): String {
        return hintText ?: ""
    }

    fun canShowHint(): Boolean {
        // Null and any value other than 1, such as 2, both mean the hint is hidden.
        return showHint != null && showHint == 1
    }

    fun matchedHighest(): Boolean {
        return matchHighest != null && matchHighest == 1
    }

    fun highestColor(): String {
        // This uses the same test as matchedHighest, so the result is green only when matchHighest
        // is 1.
        return if (matchHighest != null && matchHighest == 1) "green" else "gray"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hintText)
        if (matchHighest == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(matchHighest)
        }
        if (showHint == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(showHint)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionHint> {
        override fun createFromParcel(parcel: Parcel): PromotionHint {
            return PromotionHint(parcel)
        }

        override fun newArray(size: Int): Array<PromotionHint?> {
            return arrayOfNulls(size)
        }
    }

}
