/*
 * Holds the discount amounts tied to one activity as nullable strings mapped by Gson, and makes
 * them Parcelable. writeToParcel and CREATOR.createFromParcel must handle the three fields in the
 * same order, activityId, discountAmount, couponDiscountAmount, since the parcel carries no field
 * names.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderLine(
    @SerializedName("activityId")
    val activityId: String?,
    @SerializedName("discountAmount")
    val discountAmount: String?,
    @SerializedName("couponDiscountAmount")
    val couponDiscountAmount: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderLine> {
            override fun createFromParcel(parcel: Parcel): OrderLine {
                // Reads the fields back in write order. A null written by writeString reads back
                // as null, so strings need no presence flag.
                return OrderLine(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OrderLine?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityId)
        parcel.writeString(discountAmount)
        parcel.writeString(couponDiscountAmount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
