/*
 * Wraps one nullable text string that Gson parses and that moves through a Parcel with the same
 * single-string layout as InformationDescription.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InformationTitle(
    @SerializedName("text")
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationTitle> = object : Parcelable.Creator<InformationTitle> {
            // Reads the one string that writeToParcel wrote, since this class puts nothing else in
            // its part of the Parcel.
            override fun createFromParcel(parcel: Parcel): InformationTitle {
                return InformationTitle(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InformationTitle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
