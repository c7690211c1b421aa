/*
 * Holds one order-note entry that Gson parses from JSON keys such as "key", "h5" and "tableware",
 * and lets it be passed in an Android Parcel. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order, so the two must change together. Each
 * nullable nested object is preceded by an int flag: 0 for null, 1 for present.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotes(
        @SerializedName("key") val key: String?,
        @SerializedName("title") val title: OrderNotesTitle?,
        @SerializedName("description") val description: OrderNotesDescription?,
        @SerializedName("information") val information: OrderNotesInformation?,
        @SerializedName("h5") val h5: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("checkbox") val checkbox: OrderNotesCheckbox?,
        @SerializedName("list") val list: OrderNotesList?,
        @SerializedName("tableware") val tableware: ListItem?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderNotes> {
            override fun createFromParcel(parcel: Parcel): OrderNotes {
                // Reads must mirror writeToParcel exactly. Strings come back directly through
                // readString. Each nested object first consumes its 0/1 flag, and only on 1 does
                // the nested CREATOR read its own fields from the same parcel position. A missing
                // or reordered read shifts every later field.
                return OrderNotes(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else OrderNotesTitle.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else OrderNotesDescription.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else OrderNotesInformation.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else OrderNotesCheckbox.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else OrderNotesList.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ListItem.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OrderNotes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * True only when key equals "tablewareTip" exactly. A null key gives false, because == on a
     * nullable String compares without throwing.
     */
    fun isTips(): Boolean {
        return key == "tablewareTip"
    }

    override fun describeContents(): Int = 0

    /**
     * with(out) makes the write calls target the parcel. The nested writeToParcel calls receive
     * out and flags, so the nested fields land inline right after their flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(key)
        // title is a val, so Kotlin smart-casts it to non-null in the else branch. Writing 1
        // before the nested fields tells createFromParcel to read them.
        if (title == null) writeInt(0) else {
            writeInt(1)
            title.writeToParcel(out, flags)
        }
        if (description == null) writeInt(0) else {
            writeInt(1)
            description.writeToParcel(out, flags)
        }
        if (information == null) writeInt(0) else {
            writeInt(1)
            information.writeToParcel(out, flags)
        }
        writeString(h5)
        writeString(type)
        if (checkbox == null) writeInt(0) else {
            writeInt(1)
            checkbox.writeToParcel(out, flags)
        }
        if (list == null) writeInt(0) else {
            writeInt(1)
            list.writeToParcel(out, flags)
        }
        // tableware is last in both the write and read sequences. A new field must go in matching
        // positions in both.
        if (tableware == null) writeInt(0) else {
            writeInt(1)
            tableware.writeToParcel(out, flags)
        }
    }
}
