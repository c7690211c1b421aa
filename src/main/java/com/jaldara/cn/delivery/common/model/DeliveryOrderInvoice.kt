/*
 * Holds a delivery order's invoice details, filled by Gson from the JSON keys and parceled by
 * hand. The parcel constructor reads values in the exact order `writeToParcel` writes them. The
 * nullable Int and the nested entrance object each sit behind an int presence flag, and the
 * strings are written directly because `Parcel` string methods carry null themselves.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryOrderInvoice(
    @SerializedName("need_invoice") val needInvoice: Int?,
    @SerializedName("taxpayer_id") val taxpayerId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("invoice_apply_no") val invoiceApplyNo: String?,
    @SerializedName("invoice_channel") val invoiceChannel: String?,
    @SerializedName("invoice_state") val invoiceState: String?,
    @SerializedName("invoice_entrance") val invoiceEntrance: DeliveryInvoiceInvoiceEntrance?,
    @SerializedName("extend_order_id") val extendOrderId: String?): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.run {
            // The flag is read first, and the value is read only when the flag is nonzero. A null
            // `needInvoice` takes one int (0); a value of 1 takes two ints (1, then 1).
            if (readInt() != 0) readInt() else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // The entrance object is built by its `CREATOR` from the next parcel position only
            // when the flag is nonzero; otherwise it stays null.
            if (readInt() != 0)
                DeliveryInvoiceInvoiceEntrance.CREATOR.createFromParcel(parcel) else null
        },
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without the flag, a null Int could not be written and the reader could not tell whether
        // the next int is a value or the next field.
        if (needInvoice != null) {
            parcel.writeInt(1)
            parcel.writeInt(needInvoice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(taxpayerId)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(invoiceApplyNo)
        parcel.writeString(invoiceChannel)
        parcel.writeString(invoiceState)
        if (invoiceEntrance != null) {
            parcel.writeInt(1)
            invoiceEntrance.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // `extendOrderId` is last in both methods. A new field must go at the same position in the
        // writer and the parcel constructor.
        parcel.writeString(extendOrderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * `createFromParcel` delegates to the private constructor. `newArray` returns an array of
     * nulls of the requested size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryOrderInvoice> {
        override fun createFromParcel(parcel: Parcel): DeliveryOrderInvoice {
            return DeliveryOrderInvoice(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryOrderInvoice?> {
            return arrayOfNulls(size)
        }
    }
}
