/*
 * Wraps a single optional title string as a Parcelable, writing and reading it with writeString
 * and readString so that a null title survives the round trip.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesListApplyTitle(
        @SerializedName("text") val text: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderNotesListApplyTitle> = object : Parcelable.Creator<OrderNotesListApplyTitle> {
            override fun createFromParcel(parcel: Parcel): OrderNotesListApplyTitle {
                return OrderNotesListApplyTitle(
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OrderNotesListApplyTitle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The whole layout is this one string, which OrderNotesList places right after its own
     * presence flag for the title.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }
}
