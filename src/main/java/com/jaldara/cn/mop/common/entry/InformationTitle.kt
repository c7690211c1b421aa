/*
 * Wraps one title string from the JSON key text so Gson can parse it and it can travel through a
 * Parcel.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InformationTitle(
    @SerializedName("text")
    val text: String?
) : Parcelable {
    /**
     * Writes the one field with no presence marker; a null title is written as a null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationTitle> = object : Parcelable.Creator<InformationTitle> {
            override fun createFromParcel(source: Parcel): InformationTitle {
                // Reads back the single string, which keeps the same slot layout as writeToParcel.
                return InformationTitle(source.readString())
            }

            override fun newArray(size: Int): Array<InformationTitle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
