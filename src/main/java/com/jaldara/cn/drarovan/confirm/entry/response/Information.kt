/*
 * Carries a title and a description, each an optional Config that Gson fills from the matching
 * JSON keys, and writes both into an Android Parcel and back.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Information(
    @SerializedName("title") val title: Config?,
    @SerializedName("description") val description: Config?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Config is preceded by a 0 or 1 presence marker. createFromParcel reads the markers
        // in this same order, so swapping these lines would break restoring.
        if (title == null) { parcel.writeInt(0) } else { parcel.writeInt(1); title.writeToParcel(parcel, flags) }
        if (description == null) { parcel.writeInt(0) } else { parcel.writeInt(1); description.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Information> {
        override fun createFromParcel(parcel: Parcel): Information      {
            return Information(
                if (parcel.readInt() == 0) { null } else { Config.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() != 0) { Config.CREATOR.createFromParcel(parcel) } else { null }
            )
        }

        override fun newArray(size: Int): Array<Information?> = arrayOfNulls(size)
    }

}
