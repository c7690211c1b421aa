/*
 * Models a delivery apply response that Gson reads from JSON and that is passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order: order lines first, then the coupon tips string. getOrderLinesRequest turns the lines into
 * request objects.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryApplyResponse(
    @SerializedName("order_lines")
    val orderLines: List<DeliveryOrderLine>? = null,
    @SerializedName("retention_coupon_status_tips")
    val retentionCouponStatusTips: String?
) : Parcelable {
    // A leading 0 marks a null list; otherwise the size follows, then each line
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DeliveryOrderLine.CREATOR.createFromParcel(parcel) },
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orderLines == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 before the size lets the reader tell an empty list, written as 1 then 0,
            // from a null one.
            parcel.writeInt(1)
            parcel.writeInt(orderLines.size)
            for (line in orderLines) {
                line.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(retentionCouponStatusTips)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when orderLines is null, otherwise one converted request per line, in the same
     * order.
     */
    fun getOrderLinesRequest(): List<OrderLinesRequest>? {
        return orderLines?.map { it.convertToOrderLineRequest() }
    }

    companion object CREATOR : Parcelable.Creator<DeliveryApplyResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryApplyResponse {
            return DeliveryApplyResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryApplyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
