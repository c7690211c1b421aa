/*
 * Wraps the refund code used to request one refund's details, which Gson serializes as refundCode
 * and which is parcelled as that single string.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundOrderDetailRequest(
        @SerializedName("refundCode") val refundCode: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ECommerceRefundOrderDetailRequest> {
        override fun createFromParcel(parcel: Parcel): ECommerceRefundOrderDetailRequest {
            return ECommerceRefundOrderDetailRequest(
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ECommerceRefundOrderDetailRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundCode)
    }
}
