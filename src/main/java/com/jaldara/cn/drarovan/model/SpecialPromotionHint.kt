/*
 * Carries a promotion countdown length with its pending and end labels, filled by Gson from the
 * named JSON keys and passed between Android components as a Parcelable. The countdown is written
 * as a 0/1 flag and then a long, so a null value survives the round trip. The two labels follow as
 * plain strings, and CREATOR must read them back in that same order.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialPromotionHint(
        @SerializedName("countDownMillis") val countDownMillis: Long?,
        @SerializedName("pendingLabel") val pendingLabel: String?,
        @SerializedName("endLabel") val endLabel: String?
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialPromotionHint> = object : Parcelable.Creator<SpecialPromotionHint> {
            override fun createFromParcel(source: Parcel): SpecialPromotionHint = SpecialPromotionHint(
                    if (0 == source.readInt()) null else source.readLong(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<SpecialPromotionHint?> = arrayOfNulls(size)
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (countDownMillis == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(countDownMillis)
        }
        writeString(pendingLabel)
        writeString(endLabel)
    }
}
