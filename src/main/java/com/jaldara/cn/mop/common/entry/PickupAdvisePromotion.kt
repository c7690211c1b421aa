/*
 * Holds a pickup promotion read from JSON through Gson key names, with an optional nested
 * discount, and moves it between Android components as a Parcelable. getDiscount and getGap read
 * through that discount and fall back to zero. writeToParcel writes five strings, then a presence
 * flag, then the discount, and CREATOR reads them back in exactly that order, so the two must
 * change together.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupAdvisePromotion(

        @SerializedName("id")
        val id: String?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("activity_id")
        val activityId: String?,

        @SerializedName("start_time")
        val startTime: String?,

        @SerializedName("end_time")
        val endTime: String?,

        @SerializedName("more_subtotal")
        val moreSubtotal: PickupAdviseDiscount?

) : Parcelable {
    /**
     * A missing moreSubtotal reads as 0, so callers cannot tell "no discount" apart from a zero
     * discount.
     */
    fun getDiscount(): Int {
        return moreSubtotal?.discount ?: 0
    }

    fun getGap(): Int {
        return moreSubtotal?.gap ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(this@PickupAdvisePromotion.id)
        writeString(this@PickupAdvisePromotion.name)
        writeString(this@PickupAdvisePromotion.activityId)
        writeString(this@PickupAdvisePromotion.startTime)
        writeString(this@PickupAdvisePromotion.endTime)
        // The 0/1 flag tells the reader whether discount fields follow, since a null object cannot
        // be written directly.
        if (this@PickupAdvisePromotion.moreSubtotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@PickupAdvisePromotion.moreSubtotal.writeToParcel(this@with, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PickupAdvisePromotion> {
        override fun createFromParcel(parcel: Parcel) = PickupAdvisePromotion(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { PickupAdviseDiscount.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<PickupAdvisePromotion>(size)
    }
}
