/*
 * Holds a refund's paid amount text and payment method, as read by Gson, and parcels them for
 * hand-off between Android components. Each of the two Boolean fields is written as a presence
 * flag followed by a value int, so null, true and false all survive the round trip. writeToParcel
 * and the private constructor must keep the same order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundPayInfos(
        @SerializedName("payAmountStr")
        val payAmountStr: String? = null,
        @SerializedName("payMethod")
        val payMethod: String? = null,
        @SerializedName("showPriceSymbol")
        val showPriceSymbol: Boolean? = false,
        @SerializedName("unit")
        val unit: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundPayInfos> = object : Parcelable.Creator<ECommerceRefundPayInfos> {
            override fun createFromParcel(source: Parcel): ECommerceRefundPayInfos = ECommerceRefundPayInfos(source)
            override fun newArray(size: Int): Array<ECommerceRefundPayInfos?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(payAmountStr)
        writeString(payMethod)
        if (showPriceSymbol == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (showPriceSymbol) 1 else 0)
        }
        if (unit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (unit) 1 else 0)
        }
    }
}
