/*
 * Describes a matched promotion with its ids, name, start and end times and discounts, mapped from
 * JSON by Gson and made Parcelable. writeToParcel writes five strings, then a 0 or 1 presence
 * flag, then the list size and each discount; CREATOR reads back in that exact order into the
 * constructor's positional arguments.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName

data class DeliveryMatchedPromotion(
    @SerializedName("id")
    val id: String?,
    @SerializedName("activity_id")
    val activityId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("discount")
    val discount: List<DeliveryDiscount>?
) : Parcelable {
    // Value of the first discount entry
    val firstDiscountValue: Int
        get() = discount?.getOrNull(0)?.value.intOrZero()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(activityId)
        out.writeString(name)
        out.writeString(startTime)
        out.writeString(endTime)
        // A null list writes only the flag 0, while an empty list writes 1 and then size 0, so the
        // reader can tell null from empty.
        discount.let { it ->
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                // Each discount writes its own fields in place, so a size of 2 means two discount
                // records follow one after another.
                for (discount in it) {
                    discount.writeToParcel(out, i)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMatchedPromotion> = object : Parcelable.Creator<DeliveryMatchedPromotion> {
            override fun createFromParcel(parcel: Parcel): DeliveryMatchedPromotion {
                return DeliveryMatchedPromotion(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let { listSize ->
                            val list = ArrayList<DeliveryDiscount>(listSize)
                            // The size read after the flag sets how many records are read; with 0
                            // nothing more is read and an empty list comes back.
                            repeat(listSize) {
                                list.add(DeliveryDiscount.CREATOR.createFromParcel(parcel))
                            }
                            list
                        })
            }

            override fun newArray(size: Int): Array<DeliveryMatchedPromotion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
