/*
 * Holds the title, terms, reminder and card placeholder used when binding a physical gift card.
 * Gson reads it from JSON by the serialized names, and it is parcelled to pass between components.
 * writeToParcel and createFromParcel walk the fields in the same order. Nested objects write and
 * read themselves in place, and int flags mark the optional parts that are absent.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhysicalGiftCardBindInfo(
        @SerializedName("title")
        val title: String?,
        @SerializedName("base_term")
        val baseTerm: String?,
        @SerializedName("card_placeholder")
        val cardPlaceholder: CardPlaceholder,
        @SerializedName("terms")
        val terms: List<Term>?,
        @SerializedName("reminder")
        val reminder: Reminder?
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(baseTerm)
        // The placeholder is non-null, so it is written without a presence flag.
        cardPlaceholder.writeToParcel(out, flags)
        // For example, two terms write 1, then 2, then each term, while null terms write only 0.
        if (terms != null) {
            out.writeInt(1)
            out.writeInt(terms.size)
            terms.forEach { term ->
                term.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
        if (reminder != null) {
            out.writeInt(1)
            reminder.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PhysicalGiftCardBindInfo> {
        override fun createFromParcel(source: Parcel): PhysicalGiftCardBindInfo {
            // Named arguments are evaluated in the order they are written here, which matches the
            // write order, so reordering them would misread the parcel.
            return PhysicalGiftCardBindInfo(
                    title = source.readString(),
                    baseTerm = source.readString(),
                    cardPlaceholder = CardPlaceholder.CREATOR.createFromParcel(source),
                    terms = if (source.readInt() == 0) null else {
                        val len = source.readInt()
                        MutableList(len) { Term.CREATOR.createFromParcel(source) }
                    },
                    reminder = if (source.readInt() == 0) null
                        else Reminder.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PhysicalGiftCardBindInfo>(size)
    }
}
