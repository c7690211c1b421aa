/*
 * Parcels a pickup order invoice by hand. writeToParcel writes needInvoice first, as a presence
 * flag plus an int, then the eight invoice strings from taxpayerId to extendOrderId;
 * CREATOR.createFromParcel reads the flag, the int only if flagged, and then eight strings in that
 * order, since a Parcel matches values only by position.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The invoice of a pickup order; extendOrderId is the order id that invoicing uses.
 */
data class PickupOrderInvoice(
    @SerializedName("need_invoice") var needInvoice: Int? = null,
    @SerializedName("taxpayer_id") var taxpayerId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("invoice_apply_no") var invoiceApplyNo: String? = null,
    @SerializedName("invoice_channel") var invoiceChannel: String? = null,
    @SerializedName("invoice_state") var invoiceState: String? = null,
    @SerializedName("extend_order_id") var extendOrderId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // needInvoice 1 writes 1 and then 1; null writes a single 0, so the reader must check the
        // flag before reading the int or every string after it would shift by one slot.
        needInvoice.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(taxpayerId)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(invoiceApplyNo)
        parcel.writeString(invoiceChannel)
        parcel.writeString(invoiceState)
        parcel.writeString(extendOrderId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupOrderInvoice> = object : Parcelable.Creator<PickupOrderInvoice> {
            // The conditional read comes first to mirror the write; the remaining readString calls
            // map in turn to taxpayerId through extendOrderId.
            override fun createFromParcel(parcel: Parcel): PickupOrderInvoice = PickupOrderInvoice(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PickupOrderInvoice?> = arrayOfNulls(size)
        }
    }
}
