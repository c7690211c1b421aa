/*
 * Carries three nullable string lists, for video, gifs and images, across a Parcel. They are
 * written and read in that fixed order, and the standard string-list calls keep a null list apart
 * from an empty one.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

open class PickupMediaInfo(
    var video: List<String>?,
    var gifs: List<String>?,
    var images: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(video)
        parcel.writeStringList(gifs)
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupMediaInfo> {
        override fun createFromParcel(parcel: Parcel): PickupMediaInfo {
            // The argument order must match the three write calls in writeToParcel.
            return PickupMediaInfo(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PickupMediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
