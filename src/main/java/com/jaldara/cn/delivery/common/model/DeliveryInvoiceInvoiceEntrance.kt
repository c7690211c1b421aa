/*
 * Carries an invoice entrance's link, text and color, mapped from JSON by Gson and made Parcelable
 * for passing between Android components. The three strings are written and read in the same fixed
 * order (showLink, text, color), so reordering only one side would put each value into the wrong
 * field.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryInvoiceInvoiceEntrance(
        @SerializedName("show_link")
        val showLink: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("color")
        val color: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // Parcel.writeString accepts null, so these nullable fields need no presence flag and
        // readString gives the null back.
        out.writeString(showLink)
        out.writeString(text)
        out.writeString(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryInvoiceInvoiceEntrance> = object : Parcelable.Creator<DeliveryInvoiceInvoiceEntrance> {
            override fun createFromParcel(parcel: Parcel): DeliveryInvoiceInvoiceEntrance {
                return DeliveryInvoiceInvoiceEntrance(
                        showLink = parcel.readString(),
                        text = parcel.readString(),
                        color = parcel.readString())
            }

            override fun newArray(size: Int): Array<DeliveryInvoiceInvoiceEntrance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
