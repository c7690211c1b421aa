/*
 * Holds one gift card transaction and passes it between Android components as a Parcel. Fields are
 * written and read in one fixed order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class AmsGiftCardTransactionDataV2(
        val amount: String?,
        val authCode: String?,
        val count: Int?,
        val date: String?,
        val marketCode: String?,
        val order: OrderV2?,
        val posNo: String?,
        val shop: String?,
        val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(authCode)
        // Nullable fields get a marker int first: a count of 3 is written as 1 then 3, and a null
        // count as a lone 0, so the reader knows whether a value follows.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(date)
        parcel.writeString(marketCode)
        // The nested order is written inline through its own writeToParcel, after the same 0/1
        // marker.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
        parcel.writeString(posNo)
        parcel.writeString(shop)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmsGiftCardTransactionDataV2> {
        override fun createFromParcel(parcel: Parcel): AmsGiftCardTransactionDataV2 {
            // Reads follow exactly the write order; swapping any two reads would shift every later
            // field.
            return AmsGiftCardTransactionDataV2(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) OrderV2.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AmsGiftCardTransactionDataV2?> {
            return arrayOfNulls(size)
        }
    }
}
