/*
 * Holds an optional icon string and deeplink string, made Parcelable by writing and reading them
 * in one fixed order.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable

data class StatusAnnotation(
    val icon: String?,
    val deeplink: String?
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(icon)
            writeString(deeplink)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<StatusAnnotation> {
        override fun createFromParcel(parcel: Parcel): StatusAnnotation {
            // The first readString fills icon and the second fills deeplink, mirroring
            // writeToParcel.
            return StatusAnnotation(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<StatusAnnotation?> = arrayOfNulls(size)
    }
}
