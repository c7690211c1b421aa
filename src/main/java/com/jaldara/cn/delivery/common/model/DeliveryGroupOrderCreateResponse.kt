/*
 * Response to creating a group order; Gson fills it from JSON, and it can be passed between
 * Android components as a Parcelable. Each nullable nested object is written as a presence flag
 * followed by that object's own parcel data. The Parcel constructor reads the fields back in the
 * same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryGroupOrderCreateResponse(
    @SerializedName("group_order_info")
    val groupOrderInfo: GroupOrderInfo?,
    @SerializedName("empty_info")
    val info: DeliveryGroupOrderInfo?
) : Parcelable {
    /**
     * For each field, reads the flag and then the object only when the flag is non-zero. The order
     * must match writeToParcel, or later fields would be read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GroupOrderInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DeliveryGroupOrderInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (groupOrderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupOrderInfo.writeToParcel(parcel, flags)
        }
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryGroupOrderCreateResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryGroupOrderCreateResponse {
            return DeliveryGroupOrderCreateResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryGroupOrderCreateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
