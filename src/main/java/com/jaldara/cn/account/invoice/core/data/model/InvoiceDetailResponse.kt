/*
 * Holds the detail of one invoice application, read from JSON by the Gson field names and passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in declaration
 * order, and CREATOR rebuilds an instance by reading them back in that same order, so the two must
 * always change together. Each nullable nested object, the list and updateTitle has an int flag
 * written just before its data: 0 for null, 1 for present.
 */
package com.jaldara.cn.account.invoice.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The first five strings are non-null and are read back with !!, so they must never be null when
 * written.
 */
data class InvoiceDetailResponse(
    @SerializedName("invoice_apply_no") val applyNo: String,
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("channel_order_no") val channelOrderNo: String,
    @SerializedName("business_type_code") val businessTypeCode: String,
    @SerializedName("business_sub_type_code") val businessSubTypeCode: String,
    @SerializedName("order_amount") val orderAmount: Int = 0,
    @SerializedName("apply_date") val applyDate: String?,
    val state: String?,
    @SerializedName("can_invoice_amount") val canInvoiceAmount: Int,
    @SerializedName("fail_reason") val failReason: String?,
    @SerializedName("invoice_count") val invoiceCount: Int = 0,
    @SerializedName("order_count") val orderCount: Int = 0,
    @SerializedName("invoice_amount") val invoiceAmount: Int = 0,
    @SerializedName("buyer_info") val buyerInfo: InvoiceBuyer?,
    @SerializedName("invoice_list") val invoiceList: List<InvoiceDetail>?,
    @SerializedName("bff_copywriting") val bffCopywriting: DetailCopywriting?,
    @SerializedName("update_title") val updateTitle: Int?,
    val regex: InvoiceRegex?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(applyNo)
        out.writeString(orderNo)
        out.writeString(channelOrderNo)
        out.writeString(businessTypeCode)
        out.writeString(businessSubTypeCode)
        out.writeInt(orderAmount)
        // applyDate, state and failReason may be null, but writeString records null itself, so
        // they need no presence flag.
        out.writeString(applyDate)
        out.writeString(state)
        out.writeInt(canInvoiceAmount)
        out.writeString(failReason)
        out.writeInt(invoiceCount)
        out.writeInt(orderCount)
        out.writeInt(invoiceAmount)
        // For a null buyer only the 0 is written. Otherwise a 1 is written, followed by the
        // buyer's own parcel data.
        if (buyerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buyerInfo.writeToParcel(out, flags)
        }
        if (invoiceList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size lets the reader know how many entries follow. Two invoices give 1, 2,
            // entry, entry. An empty list gives 1, 0 and comes back as an empty list, not null.
            out.writeInt(invoiceList.size)
            invoiceList.forEach { it.writeToParcel(out, flags) }
        }
        if (bffCopywriting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bffCopywriting.writeToParcel(out, flags)
        }
        // A plain writeInt cannot record null, so the nullable updateTitle needs its own flag.
        if (updateTitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(updateTitle)
        }
        if (regex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            regex.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceDetailResponse> = object : Parcelable.Creator<InvoiceDetailResponse> {
            // Each read must match the write order exactly, or every later value shifts.
            override fun createFromParcel(parcel: Parcel): InvoiceDetailResponse = InvoiceDetailResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // kotlinx.parcelize's parcelableCreator supplies InvoiceBuyer's creator; the
                    // other nested types use their CREATOR field directly.
                    parcelableCreator<InvoiceBuyer>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The capacity is preset to the written size, and then that many entries are
                    // read in turn from the same parcel.
                    ArrayList<InvoiceDetail>(size).also { list ->
                        repeat(size) {
                            list.add(InvoiceDetail.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DetailCopywriting.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    InvoiceRegex.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<InvoiceDetailResponse?> = arrayOfNulls(size)
        }
    }
}
