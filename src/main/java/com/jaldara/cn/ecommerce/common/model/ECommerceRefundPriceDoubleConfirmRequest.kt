/*
 * Pairs a refund code with an integer result under the JSON keys shown for Gson. It is parceled as
 * one string followed by one int, and the private constructor reads them back in that same order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundPriceDoubleConfirmRequest(
        @SerializedName("refundCode")
        val refundCode: String,
        @SerializedName("confirmedResult")
        val confirmedResult: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundPriceDoubleConfirmRequest> = object : Parcelable.Creator<ECommerceRefundPriceDoubleConfirmRequest> {
            override fun createFromParcel(source: Parcel): ECommerceRefundPriceDoubleConfirmRequest = ECommerceRefundPriceDoubleConfirmRequest(source)
            override fun newArray(size: Int): Array<ECommerceRefundPriceDoubleConfirmRequest?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(refundCode)
        writeInt(confirmedResult)
    }
}
