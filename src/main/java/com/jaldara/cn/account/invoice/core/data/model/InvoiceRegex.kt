/*
 * Holds three nullable strings for email, taxpayer identify number and mobile phone, mapped from
 * JSON by Gson and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel use the same field order.
 */
package com.jaldara.cn.account.invoice.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceRegex(
    val email: String?,
    @SerializedName("taxpayer_identify_no")
    val taxpayerIdentifyNo: String?,
    @SerializedName("mobile_phone")
    val mobile: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must match the readString order in createFromParcel, or fields land in the
        // wrong properties.
        out.writeString(email)
        out.writeString(taxpayerIdentifyNo)
        out.writeString(mobile)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceRegex> {
        override fun createFromParcel(parcel: Parcel): InvoiceRegex {
            return InvoiceRegex(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceRegex?> {
            return arrayOfNulls(size)
        }
    }
}
