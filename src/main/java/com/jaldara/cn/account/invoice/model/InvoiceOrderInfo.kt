/*
 * Holds one order's identifiers, read by Gson with the snake_case keys mapped through
 * SerializedName. It is passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.jaldara.cn.account.invoice.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceOrderInfo(
        @SerializedName("channel_order_no") val channelOrderNo: String,
        val channel: String,
        @SerializedName("order_no") val orderNo: String?,
        val state: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceOrderInfo> = object : Parcelable.Creator<InvoiceOrderInfo> {
            // Reads the fields in the same order writeToParcel writes them. The first two use !!
            // because channelOrderNo and channel are non-null.
            override fun createFromParcel(source: Parcel): InvoiceOrderInfo = InvoiceOrderInfo(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<InvoiceOrderInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the four strings in declaration order; the nullable orderNo and state may be written
     * as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(channelOrderNo)
        writeString(channel)
        writeString(orderNo)
        writeString(state)
    }
}
