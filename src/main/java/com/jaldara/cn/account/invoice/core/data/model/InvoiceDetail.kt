/*
 * Holds the details of one invoice, with JSON keys mapped through Gson annotations, and implements
 * Parcelable so it can travel between Android components inside a Parcel. writeToParcel writes all
 * thirteen properties in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order to rebuild the object. Parcel stores no field names, so both methods must change
 * together whenever a property is added, removed or reordered.
 */
package com.jaldara.cn.account.invoice.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceDetail(
    @SerializedName("sales_taxpayer_identify_no")val taxIdentifyNo: String,
    @SerializedName("invoice_request_serial_number")val serialNum: String,
    @SerializedName("invoice_url")val invoiceURL: String,
    @SerializedName("invoice_code")val invoiceCode: String,
    @SerializedName("invoice_number")val invoiceNumber: String,
    @SerializedName("sales_address")val address: String,
    @SerializedName("is_valid")val isValid: Int,
    val amount: Int,
    @SerializedName("tax_amount")val taxAmount: Int,
    @SerializedName("no_tax_amount")val noTaxAmount: Int,
    @SerializedName("sales_tel")val tel: String,
    @SerializedName("sales_name")val name: String,
    val type: String) : Parcelable {

    /**
     * The sequence is six strings, then four ints, then three strings, and the reader depends on
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taxIdentifyNo)
        out.writeString(serialNum)
        out.writeString(invoiceURL)
        out.writeString(invoiceCode)
        out.writeString(invoiceNumber)
        out.writeString(address)
        out.writeInt(isValid)
        out.writeInt(amount)
        out.writeInt(taxAmount)
        out.writeInt(noTaxAmount)
        out.writeString(tel)
        out.writeString(name)
        out.writeString(type)
    }

    /**
     * Returns zero because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceDetail> {
        /**
         * Reads values by position in the write order, and each string is asserted with !!, so a
         * null string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceDetail {
            return InvoiceDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Lets the framework build typed arrays, whose elements stay null until filled.
         */
        override fun newArray(size: Int): Array<InvoiceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
