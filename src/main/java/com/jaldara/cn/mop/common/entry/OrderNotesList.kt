/*
 * Holds a list of order note items with optional header, apply text and no-selection entries, and
 * moves it between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order. Each nullable non-string field is preceded by an int flag, 0
 * for null and 1 for present, while strings rely on writeString and readString carrying null
 * themselves. Nested objects are written by their own writeToParcel and rebuilt by their own
 * CREATOR, so changing a nested layout changes this one too.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The four annotated fields map JSON keys for Gson; the four var fields have no annotation and can
 * be reassigned after construction.
 */
data class OrderNotesList(
        @SerializedName("items") val items: List<OrderNotesListItem>?,
        @SerializedName("no_selected") val noSelected: OrderNotesListNoSelected?,
        @SerializedName("title") val title: OrderNotesListApplyTitle?,
        @SerializedName("apply_text") val applyText: OrderNotesListApplyText?,
        var listTypeText: String?,
        var listTypePosition: Int?,
        var listDescriptionHidden: Boolean?,
        var selectedColor: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderNotesList> = object : Parcelable.Creator<OrderNotesList> {
            override fun createFromParcel(parcel: Parcel): OrderNotesList {
                return OrderNotesList(
                        if (parcel.readInt() == 0) null else ArrayList<OrderNotesListItem>().apply {
                            for (i in 1..parcel.readInt())
                                add(OrderNotesListItem.CREATOR.createFromParcel(parcel))
                        },
                        if (parcel.readInt() == 0) null else OrderNotesListNoSelected.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else OrderNotesListApplyTitle.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else OrderNotesListApplyText.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OrderNotesList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (items == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The count comes before the items so the reader knows how many to read; two items
            // give 1, 2, then both item payloads.
            out.writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
        }
        if (noSelected == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            noSelected.writeToParcel(out, flags)
        }
        if (title == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            title.writeToParcel(out, flags)
        }
        if (applyText == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            applyText.writeToParcel(out, flags)
        }
        out.writeString(listTypeText)
        if (listTypePosition == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(listTypePosition!!)
        }
        if (listDescriptionHidden == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (listDescriptionHidden!!) 1 else 0)
        }
        out.writeString(selectedColor)
    }
}
