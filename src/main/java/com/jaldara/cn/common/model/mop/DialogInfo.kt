/*
 * Holds a dialog's title and description, mapped by Gson from JSON and passed through Parcels as
 * two strings.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DialogInfo(@SerializedName("title") val title: String?,
                      @SerializedName("description") val description: String?) : Parcelable {
    /**
     * Reads the title and then the description, the same order writeToParcel uses; swapping either
     * side would exchange the two texts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogInfo> {
            override fun createFromParcel(parcel: Parcel) = DialogInfo(parcel)

            override fun newArray(size: Int): Array<DialogInfo?> = arrayOfNulls(size)
        }
    }
}
