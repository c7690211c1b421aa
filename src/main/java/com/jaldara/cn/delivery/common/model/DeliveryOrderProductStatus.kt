/*
 * Holds a product's shelf and availability state and an optional message, mapped from JSON by the
 * Gson names and sent through a Parcel. The two nullable ints each use a 0/1 presence flag before
 * their value, while the message string is written directly; writeToParcel and createFromParcel
 * must keep this same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryOrderProductStatus(
    @SerializedName("out_of_shelf")
    val outOfShelf: Int?,
    @SerializedName("unavailable")
    val unavailable: Int?,
    @SerializedName("bff_unavailable_message")
    val bffUnavailableMessage: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (outOfShelf == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(outOfShelf)
        }
        if (unavailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unavailable)
        }
        // Parcel.writeString accepts null and readString returns it as null, so the message needs
        // no separate flag.
        out.writeString(bffUnavailableMessage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderProductStatus> {
            override fun createFromParcel(parcel: Parcel): DeliveryOrderProductStatus {
                // Reads outOfShelf, unavailable and then the message, matching the write order; a
                // flag of 0 yields null without reading a value.
                return DeliveryOrderProductStatus(
                    outOfShelf = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    unavailable = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    bffUnavailableMessage = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryOrderProductStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
