package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The rider's number for calls on someone else's behalf: the number to dial and, when the line
 * needs one, its extension.
 */
data class RiderOthersPhone(
    @SerializedName("number") val number: String?,
    @SerializedName("ext") val ext: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(ext)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RiderOthersPhone> {
            override fun createFromParcel(parcel: Parcel) = RiderOthersPhone(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<RiderOthersPhone?> = arrayOfNulls(size)
        }
    }
}
