/*
 * Describes a promotion with identifiers, a name, a time window and an optional
 * DeliveryAdviseDiscount, read by Gson through the annotated keys and Parcelable for passing
 * between components. The discount and gap properties read through the nested object and fall back
 * to 0, so callers need no null checks.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryAdvisePromotion(
        @SerializedName("id") val id: String?,
        @SerializedName("activity_id") val activityId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("start_time") val startTime: String?,
        @SerializedName("end_time") val endTime: String?,
        @SerializedName("more_subtotal") val moreSubtotal: DeliveryAdviseDiscount?
) : Parcelable {
    /**
     * A missing moreSubtotal and a null discount inside it both give 0.
     */
    val discount: Int
        get() = moreSubtotal?.discount ?: 0
    val gap: Int
        get()  = moreSubtotal?.gap ?: 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<DeliveryAdvisePromotion> {
                override fun createFromParcel(parcel: Parcel): DeliveryAdvisePromotion =
                    DeliveryAdvisePromotion(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) {
                                // The nested discount is written inline after a 1 flag, so it is
                                // read straight through its CREATOR rather than through
                                // readParcelable.
                                DeliveryAdviseDiscount.CREATOR.createFromParcel(parcel)
                            } else {
                                null
                            })

                override fun newArray(size: Int): Array<DeliveryAdvisePromotion?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(activityId)
            writeString(name)
            writeString(startTime)
            writeString(endTime)
            // Writing inline keeps this order in step with createFromParcel. A null moreSubtotal
            // leaves only the 0 flag.
            moreSubtotal?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
}
