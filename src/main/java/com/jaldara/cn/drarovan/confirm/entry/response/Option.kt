/*
 * Represents one selectable option: display strings, a regular and a promotional price, an integer
 * value, a disabled flag and optional HintInfo terms. Gson deserializes it, and it travels through
 * a Parcel. Writing and reading walk all twelve fields in the same order, so adding or moving a
 * field means changing both methods together.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.HintInfo

data class Option(
    @SerializedName("icon") val icon: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("pricePromotion") val pricePromotion: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("value") val value: Int?,
    @SerializedName("tooltip") val tooltip: String?,
    @SerializedName("innerOperation") val innerOperation: String?,
    @SerializedName("outerOperation") val outerOperation: String?,
    @SerializedName("tips") val tips: String?,
    @SerializedName("disabled") val disabled: Boolean?,
    @SerializedName("terms") val terms: HintInfo?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(pricePromotion)
        parcel.writeString(price)
        // The nullable Int is written as a presence marker followed by the number. For example, 3
        // becomes 1, 3, and null becomes a single 0.
        if (value == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(value) }
        parcel.writeString(tooltip)
        parcel.writeString(innerOperation)
        parcel.writeString(outerOperation)
        parcel.writeString(tips)
        // A present Boolean takes two ints: false is written as 1, 0 and true as 1, 1. Null is a
        // lone 0.
        if (disabled == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(if (disabled) 1 else 0) }
        if (terms == null) { parcel.writeInt(0) } else { parcel.writeInt(1); terms.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // Arguments are read in write order, and the stored 0 or 1 becomes a Boolean again
            // through != 0. The terms branch tests its marker with != 0 while the others test ==
            // 0, which gives the same result for the 0 and 1 the writer emits.
            return Option(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { (parcel.readInt() != 0) },
                if (parcel.readInt() != 0) { HintInfo.CREATOR.createFromParcel(parcel) } else { null }
            )
        }

        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }

}
