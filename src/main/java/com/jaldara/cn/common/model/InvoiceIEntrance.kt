/*
 * Holds an invoice entry's showLink number and its text from JSON and makes them parcelable, with
 * showLink written behind a 1/0 presence int.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvoiceIEntrance(
    @SerializedName("show_link") val showLink: Int?,
    @SerializedName("text") val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showLink)
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceIEntrance> {
        override fun createFromParcel(parcel: Parcel): InvoiceIEntrance {
            // The presence int is read first: 0 gives a null showLink, and otherwise the next int
            // is the value, so ints 1 then 5 give showLink 5.
            return InvoiceIEntrance(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InvoiceIEntrance?> {
            return arrayOfNulls(size)
        }
    }
}
