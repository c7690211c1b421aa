/*
 * Wraps a single string from the JSON key text so Gson can parse it and it can be passed in a
 * Parcel.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InformationDescription(
    @SerializedName("text")
    val text: String?
) : Parcelable {
    /**
     * Writes only the one string, and a null text is written as a null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationDescription> = object : Parcelable.Creator<InformationDescription> {
            override fun createFromParcel(source: Parcel): InformationDescription {
                // Reads back the single string that writeToParcel wrote, so a null text comes back
                // as null.
                return InformationDescription(source.readString())
            }

            override fun newArray(size: Int): Array<InformationDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
