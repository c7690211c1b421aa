/*
 * Holds a dialog title and description, filled from JSON by Gson through the named keys and able
 * to travel through Android Parcels.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DialogInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogInfo> {
        override fun createFromParcel(parcel: Parcel): DialogInfo {
            // Reads the two strings in the same order writeToParcel wrote them, so title and
            // description are not swapped.
            return DialogInfo(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DialogInfo?> {
            return arrayOfNulls(size)
        }
    }
}
