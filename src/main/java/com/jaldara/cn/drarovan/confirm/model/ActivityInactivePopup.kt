/*
 * Carries the message and two button labels of a popup, read from JSON by Gson and passed between
 * components as a Parcelable.
 */
package com.jaldara.cn.drarovan.confirm.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityInactivePopup(
    @SerializedName("content") val content: String?,
    @SerializedName("positiveBtn") val positiveBtn: String?,
    @SerializedName("negativeBtn") val negativeBtn: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so reordering either side
     * would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(positiveBtn)
        parcel.writeString(negativeBtn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Creator through the CREATOR name when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActivityInactivePopup> {
        override fun createFromParcel(parcel: Parcel): ActivityInactivePopup {
            return ActivityInactivePopup(parcel)
        }

        override fun newArray(size: Int): Array<ActivityInactivePopup?> {
            return arrayOfNulls(size)
        }
    }
}
