/*
 * Wraps an optional list of GiftCard and parcels it as a flag, a count, then each card through
 * GiftCard's own parcel code. CREATOR reverses this in the same order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCardResponse(
        val giftList: List<GiftCard>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A leading 0/1 marks whether a list (size, then items) follows
            if (giftList == null) writeInt(0) else {
                writeInt(1)
                // The size comes before the items so the reader knows how many cards to read. An
                // empty list writes flag 1 and size 0, and reads back as an empty list, not null.
                writeInt(giftList.size)
                giftList.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardResponse> = object : Parcelable.Creator<GiftCardResponse> {
            override fun createFromParcel(source: Parcel): GiftCardResponse = GiftCardResponse(
                    if (source.readInt() == 0) null
                    else {
                        val size = source.readInt()
                        ArrayList<GiftCard>(size).apply {
                            for (i in 0 until size) add(GiftCard.CREATOR.createFromParcel(source))
                        }
                    }
            )

            override fun newArray(size: Int): Array<GiftCardResponse?> = arrayOfNulls(size)
        }
    }
}
