/*
 * Carries a promotion hint, made of a nullable matched flag, an icon and a hint text, from JSON
 * into a Parcelable. The flag needs two ints to keep null apart from false.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BffGwpPromotionHint(
        @SerializedName("matched")
        val matched: Boolean?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("hint")
        val hint: String?
) : Parcelable {


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BffGwpPromotionHint> = object : Parcelable.Creator<BffGwpPromotionHint> {
            override fun createFromParcel(parcel: Parcel): BffGwpPromotionHint {
                // The first int is the presence flag and the second the value, so the parcel holds
                // 0 for null, 1 then 0 for false, and 1 then 1 for true.
                val matched = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val icon = parcel.readString()
                val hint = parcel.readString()
                return BffGwpPromotionHint(matched, icon, hint)
            }

            override fun newArray(size: Int): Array<BffGwpPromotionHint?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (matched == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (matched) 1 else 0)
            }
            // The strings follow the flag ints in the same order createFromParcel reads them.
            writeString(icon)
            writeString(hint)
        }
    }
}
