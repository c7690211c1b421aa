/*
 * Holds tip texts, two icons and an optional disappear time, filled from JSON by Gson and able to
 * travel through Android Parcels. writeToParcel and createFromParcel share one field order that
 * both must keep.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DrinkingTips(
    @SerializedName("icon") val icon: String?,
    @SerializedName("info_icon") val infoIcon: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("completed_content") val completedContent: String?,
    @SerializedName("disappear_time") val disappearTime: Long?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(infoIcon)
        out.writeString(content)
        out.writeString(completedContent)
        // A nullable Long is marked by an Int flag, 0 when absent and 1 when present, with the
        // Long written only when present.
        if (disappearTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(disappearTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrinkingTips> {
        override fun createFromParcel(parcel: Parcel): DrinkingTips {
            // Reads the four strings and then the flag before any Long. Example: disappearTime
            // 3000 is written as 1, 3000 and read back as 3000, while null is written as 0 alone.
            return DrinkingTips(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<DrinkingTips?> {
            return arrayOfNulls(size)
        }
    }
}
