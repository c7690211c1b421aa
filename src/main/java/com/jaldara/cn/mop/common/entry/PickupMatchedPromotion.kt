/*
 * Holds one matched promotion with its id, name, activity id, time window and discount list,
 * filled from JSON through the serialized names and passed between Android components as a
 * Parcelable. writeToParcel writes the five strings and then the discount list, and
 * CREATOR.createFromParcel must read them in that same order or every later field is misread.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName

data class PickupMatchedPromotion(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("activity_id") val activityId: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("discount") val discount: List<PickupDiscount>?
) : Parcelable {

    /**
     * Takes the value of the first discount only; a null or empty list hands null to intOrZero.
     */
    fun firstDiscountValue(): Int = intOrZero(
        discount?.getOrNull(0)?.value
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(activityId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        val discount = this.discount
        // A leading flag tells whether the list is present, followed by its size and items
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader can size its list and know how many
            // PickupDiscount records to read.
            parcel.writeInt(discount.size)
            for (item in discount) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupMatchedPromotion> {
        override fun createFromParcel(parcel: Parcel): PickupMatchedPromotion {
            val id = parcel.readString()
            val name = parcel.readString()
            val activityId = parcel.readString()
            val startTime = parcel.readString()
            val endTime = parcel.readString()
            // Flag 0 restores null, so an empty list written as flag 1 and size 0 comes back empty
            // rather than null.
            val discount = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PickupDiscount>(size)
                for (i in 0 until size) {
                    // Each item is read back in the layout PickupDiscount.writeToParcel wrote it.
                    list.add(PickupDiscount.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return PickupMatchedPromotion(id, name, activityId, startTime, endTime, discount)
        }

        override fun newArray(size: Int): Array<PickupMatchedPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
