/*
 * Pairs a nullable type string with an optional Widget and makes both Parcelable, nesting the
 * Widget's own parcel form after a presence flag.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCard(
        val type: String?,
        val widget: Widget?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            // A leading 0/1 marks whether a widget follows
            if (widget == null) writeInt(0) else {
                writeInt(1)
                // The Widget is written inline into the same Parcel, right after the flag.
                widget.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCard> = object : Parcelable.Creator<GiftCard> {
            // Reads type first, then the flag. Any nonzero flag makes Widget.CREATOR read the next
            // bytes, so this order must mirror writeToParcel.
            override fun createFromParcel(source: Parcel): GiftCard = GiftCard(
                    source.readString(),
                    source.readInt().let { if (it == 0) null else Widget.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<GiftCard?> = arrayOfNulls(size)
        }
    }
}
