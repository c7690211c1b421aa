/*
 * Holds lists of gif, image and video strings taken from JSON and passes them through a Parcel.
 * writeToParcel writes the three lists in the order gifs, images, video, and createFromParcel
 * reads them back in that same order, so the two methods must change together.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediaInfo(
    @SerializedName("gifs")
    val gifs: List<String>?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("video")
    val video: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list with a marker, and createStringArrayList turns that
        // marker back into null, so a missing list stays null after the round trip.
        parcel.writeStringList(gifs)
        parcel.writeStringList(images)
        parcel.writeStringList(video)
    }

    companion object CREATOR : Parcelable.Creator<MediaInfo> {
        override fun createFromParcel(parcel: Parcel): MediaInfo {
            return MediaInfo(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MediaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
