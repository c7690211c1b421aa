/*
 * Carries a section's banner url through Gson and Parcel; the Parcel holds that single nullable
 * string.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Header of a CalleVio section: the banner image url.
 */
data class Section(
    @SerializedName("url")
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section = Section(parcel.readString())

            override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
        }
    }
}
