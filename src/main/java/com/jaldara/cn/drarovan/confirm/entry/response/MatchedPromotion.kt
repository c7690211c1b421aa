/*
 * Models a matched promotion with id, activity id, name, start and end strings, and an optional
 * list of PromotionDiscount entries. It round-trips through a Parcel, so both methods must keep
 * the same field order.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchedPromotion(
    @SerializedName("id") val id: String?,
    @SerializedName("activity_id") val activityId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("discount") val discount: List<PromotionDiscount>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(activityId)
        parcel.writeString(name)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // The list is written as a presence marker, then the element count, then each discount's
        // own record. Two discounts give 1, 2, record, record; null gives only 0.
        if (discount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(discount.size); discount.forEach{ it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MatchedPromotion> {
        override fun createFromParcel(parcel: Parcel): MatchedPromotion {
            return MatchedPromotion(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else {
                    // The count is read first, and the initializer then runs once per index,
                    // reading consecutive records. An empty list, stored as 1, 0, comes back empty
                    // rather than null.
                    MutableList<PromotionDiscount>(parcel.readInt()){ PromotionDiscount.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<MatchedPromotion?> = arrayOfNulls(size)
    }

}
