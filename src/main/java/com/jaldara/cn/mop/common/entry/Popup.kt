/*
 * Holds popup text (title, content, call-to-action) that Gson fills from the matching JSON keys,
 * and passes it through a Parcel. The three strings are written and read in the same order, and
 * any of them may be null.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Popup(
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("cta")
        val cta: String?
):Parcelable{
    companion object CREATOR: Parcelable.Creator<Popup>{
        override fun createFromParcel(parcel: Parcel): Popup {
            return Popup(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Popup?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The order here must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeString(cta)
    }

    override fun describeContents(): Int {
        return 0
    }
}
