/*
 * Wraps one refund code for a request body and for Parcel transport; Gson maps it to the JSON key
 * refundCode.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundAbandonRequest(@SerializedName("refundCode") val refundCode: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(refundCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundAbandonRequest> = object : Parcelable.Creator<ECommerceRefundAbandonRequest> {
            // readString() may return null, and the !! then throws NullPointerException, so a
            // rebuilt object never holds a null refundCode.
            override fun createFromParcel(source: Parcel): ECommerceRefundAbandonRequest = ECommerceRefundAbandonRequest(
                source.readString()!!
            )
            override fun newArray(size: Int): Array<ECommerceRefundAbandonRequest?> = arrayOfNulls(size)
        }
    }
}
