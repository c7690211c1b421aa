/*
 * Holds a landing image URL and an optional duration, read from JSON. It crosses a Parcel as a
 * string followed by a flagged long, so a null duration comes back as null rather than a number.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryPaySuccessPromotionLandingImage(
    @SerializedName("url")
    val url: String?,
    @SerializedName("duration")
    val duration: Long?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // A leading 0/1 flag marks whether a duration follows
        val duration = duration
        // For example, a null duration writes only 0, while a duration of 3000 writes 1 and then
        // 3000.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPaySuccessPromotionLandingImage> {
        override fun createFromParcel(parcel: Parcel): DeliveryPaySuccessPromotionLandingImage {
            // The flag is read after the string and before the long, as writeToParcel wrote them.
            // A zero flag means no long follows.
            return DeliveryPaySuccessPromotionLandingImage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DeliveryPaySuccessPromotionLandingImage?> {
            return arrayOfNulls(size)
        }
    }
}
