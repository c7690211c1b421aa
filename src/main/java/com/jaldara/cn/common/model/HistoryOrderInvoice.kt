/*
 * Describes an order's invoice, mapped from JSON by Gson and passed between Android components as
 * a Parcelable. Reading and writing share one fixed field order. The nested InvoiceIEntrance is
 * preceded by an int flag so that a null value survives the round trip.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryOrderInvoice(
        @SerializedName("invoice_apply_no")
        val invoiceApplyNo: String?,
        @SerializedName("invoice_channel")
        val invoiceChannel: String?,
        @SerializedName("invoice_state")
        val invoiceState: String?,
        @SerializedName("invoice_entrance")
        val invoiceEntrance: InvoiceIEntrance?,
        @SerializedName("extend_order_id")
        val extendOrderId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryOrderInvoice> {
            override fun createFromParcel(parcel: Parcel): HistoryOrderInvoice {
                // A flag of 0 means no entrance was written; otherwise InvoiceIEntrance's creator
                // consumes its fields before extendOrderId is read.
                return HistoryOrderInvoice(
                        invoiceApplyNo = parcel.readString(),
                        invoiceChannel = parcel.readString(),
                        invoiceState = parcel.readString(),
                        invoiceEntrance = if (parcel.readInt() == 0) null else InvoiceIEntrance.CREATOR.createFromParcel(parcel),
                        extendOrderId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HistoryOrderInvoice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(invoiceApplyNo)
        out.writeString(invoiceChannel)
        out.writeString(invoiceState)
        if (invoiceEntrance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields inline right after the flag 1, which is where
            // createFromParcel expects to find them.
            invoiceEntrance.writeToParcel(out, flags)
        }
        out.writeString(extendOrderId)
    }


}
