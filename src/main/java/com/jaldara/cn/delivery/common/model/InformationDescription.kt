/*
 * Wraps one nullable text string that Gson parses from the text key and that moves through a
 * Parcel as a single string.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InformationDescription(
    @SerializedName("text")
    val text: String?
) : Parcelable {

    /**
     * Must stay in step with createFromParcel, which reads exactly one string back; a null text
     * comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationDescription> = object : Parcelable.Creator<InformationDescription> {
            override fun createFromParcel(parcel: Parcel): InformationDescription {
                return InformationDescription(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InformationDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
