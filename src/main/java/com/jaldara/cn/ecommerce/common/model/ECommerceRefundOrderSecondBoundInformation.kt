/*
 * Holds a title, refund total and its label, box text, three button labels, an extra text and two
 * optional icon flags, passed between Android components as a Parcelable. Serialization writes
 * four strings, then showBoxIcon and showStarIcon, then four more strings. createFromParcel must
 * read in exactly that order, because a Parcel holds only the values themselves with no field
 * names.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommerceRefundOrderSecondBoundInformation(
        val title: String? = null,
        val totalRefundInfo: String? = null,
        val totalRefund: String? = null,
        val boxInformation: String? = null,
        val showBoxIcon: Boolean? = null,
        val showStarIcon: Boolean? = null,
        val cancelButton: String? = null,
        val thinkButton: String? = null,
        val confirmButton: String? = null,
        val outInformation: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(totalRefundInfo)
        parcel.writeString(totalRefund)
        parcel.writeString(boxInformation)
        // Each nullable Boolean is written as a presence flag followed by its value
        if (showBoxIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showBoxIcon) 1 else 0)
        }
        // A null flag writes one int, not two, so the reader has to check the presence int before
        // reading a value int.
        if (showStarIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showStarIcon) 1 else 0)
        }
        // These strings come after both flags, and the reader expects them in this position.
        parcel.writeString(cancelButton)
        parcel.writeString(thinkButton)
        parcel.writeString(confirmButton)
        parcel.writeString(outInformation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceRefundOrderSecondBoundInformation> {
        override fun createFromParcel(parcel: Parcel): ECommerceRefundOrderSecondBoundInformation {
            // Example: showBoxIcon=true and showStarIcon=null are written as ints 1,1,0. Reading
            // gives presence 1 and value 1, so true, then presence 0, so null, and the reader
            // moves on to cancelButton.
            return ECommerceRefundOrderSecondBoundInformation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Used by the platform when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ECommerceRefundOrderSecondBoundInformation?> {
            return arrayOfNulls(size)
        }
    }
}
