/*
 * Holds the five strings of a recommendation bar and moves them between Android components as a
 * Parcelable, reading them back in createFromParcel in the order they are written.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

data class RecommendBar(
    val icon: String?,
    val title: String?,
    val content: String?,
    val button: String?,
    val deeplink: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(title)
        out.writeString(content)
        out.writeString(button)
        out.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendBar> {
        override fun createFromParcel(parcel: Parcel): RecommendBar {
            return RecommendBar(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendBar?> {
            return arrayOfNulls(size)
        }
    }
}
