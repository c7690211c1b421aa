/*
 * Parcels the landing image by hand: url as a string, then duration as a presence flag plus a
 * long, read back by CREATOR in the same order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The landing image of a pay-success promotion and how long it stays (ms).
 */
data class PaySuccessPromotionLandingImage(
    @SerializedName("url") var url: String? = null,
    @SerializedName("duration") var duration: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // With a duration of 3000 this writes 1 and then 3000L; with null it writes only 0, and
        // createFromParcel skips the long read when it sees 0.
        duration.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) } }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaySuccessPromotionLandingImage> = object : Parcelable.Creator<PaySuccessPromotionLandingImage> {
            override fun createFromParcel(parcel: Parcel): PaySuccessPromotionLandingImage = PaySuccessPromotionLandingImage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<PaySuccessPromotionLandingImage?> = arrayOfNulls(size)
        }
    }
}
